package talrano.composeapp.generated.resources

/**
 * Hand-kept stand-in for the class the Compose resources Gradle plugin generates. The accessors
 * are extension properties in Drawable0/String0/String1.commonMain.kt.
 */
public object Res {
  /**
   * A member declared in these objects would shadow a same-named extension property, because
   * Kotlin prefers members over extensions.
   */
  public object drawable

  public object string
}
