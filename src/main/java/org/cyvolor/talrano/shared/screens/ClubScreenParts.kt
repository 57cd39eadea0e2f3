package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_clubs
import talrano.composeapp.generated.resources.text_join_club
import talrano.composeapp.generated.resources.text_leave_club
import talrano.composeapp.generated.resources.text_members
import talrano.composeapp.generated.resources.text_pictures
import talrano.composeapp.generated.resources.vector_check
import talrano.composeapp.generated.resources.vector_clubs
import talrano.composeapp.generated.resources.vector_close
import talrano.composeapp.generated.resources.vector_comments
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_more

/**
 * Статичные composable-лямбды экрана клуба.
 */
internal object ClubScreenParts {
  /**
   * commentsIcon иконка комментариев.
   */
  internal val commentsIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(Res.drawable.vector_comments), contentDescription = null)
  }

  /**
   * moreIcon иконка меню.
   */
  internal val moreIcon: @Composable () -> Unit = {
    VectorIcon(
      Res.drawable.vector_more,
    )
  }

  /**
   * Arrow right icon.
   */
  internal val arrowRightIcon: @Composable () -> Unit = {
    VectorIcon(
      Res.drawable.vector_keyboard_arrow_right,
    )
  }

  /**
   * emptyContent пустое содержимое. */
  internal val emptyContent: @Composable () -> Unit = {}

  /** Member text. */
  internal val membersText: @Composable () -> Unit = {
    Text(text = stringResource(resource = Res.string.text_members))
  }

  /**
   * itemDivider для ленивого списка.
   */
  internal val itemDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
  }

  /**
   * itemDivider для ленивого списка.
   */
  internal val itemDividerEnd: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
  }

  /**
   * staggeredLoading для Staggered grid.
   */
  internal val staggeredLoading: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    LoadingScreen(modifier = Modifier.padding(8.dp))
  }

  /**
   * Пустое содержимое.
   */
  internal val emptyContentEnd: @Composable () -> Unit = {}

  /**
   * picturesText текст для изображений.
   */
  internal val picturesText: @Composable () -> Unit = {
    Text(text = stringResource(resource = Res.string.text_pictures))
  }

  /**
   * clubsText текст для клубов.
   */
  internal val clubsText: @Composable () -> Unit = {
    Text(text = stringResource(resource = Res.string.text_clubs))
  }

  /**
   * clubsText текст для клубов.
   */
  internal val clubsTextEnd: @Composable () -> Unit = {
    Text(text = stringResource(resource = Res.string.text_clubs))
  }

  /**
   * Иконка клубов.
   */
  internal val clubsIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(resource = Res.drawable.vector_clubs), contentDescription = null)
  }

  /**
   * leaveClubText текст выхода из клуба.
   */
  internal val leaveClubText: @Composable () -> Unit = {
    Text(text = stringResource(resource = Res.string.text_leave_club))
  }

  /**
   * checkIcon Иконка check_mark.
   */
  internal val checkIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_check)
  }

  /**
   * joinClubText Вступить в клуб.
   */
  internal val joinClubText: @Composable () -> Unit = {
    Text(text = stringResource(resource = Res.string.text_join_club))
  }

  /**
   * closeIcon Close.
   */
  internal val closeIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_close)
  }

  /**
   * Loading для сетки.
   */
  internal val gridLoading: @Composable LazyGridItemScope.() -> Unit = {
    LoadingScreen(modifier = Modifier.padding(8.dp))
  }

  /**
   * Loading для сетки.
   */
  internal val gridLoadingEnd: @Composable LazyGridItemScope.() -> Unit = {
    LoadingScreen(modifier = Modifier.padding(8.dp))
  }
}
