package app.core;

/** Stand-in (AndroidX AppCompat TwilightManager.TwilightState): the twilight state FortuneDbHelper keeps. */
public final class TwilightState {
}
