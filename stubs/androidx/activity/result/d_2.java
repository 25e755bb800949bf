package androidx.activity.result;

import ads.AdLoadFailure;

/**
 * Stand-in (AndroidX / ads SDK): the obfuscated common base of the ad load, show and reward
 * callbacks. Every member is empty; subclasses override the ones they answer.
 */
public abstract class d_2 {
    /** The full-screen content was dismissed. */
    public void m() {}

    /** Loading failed. */
    public void n(AdLoadFailure failure) {}

    /** The full-screen content failed to show. */
    public void o() {}

    /** A result arrived: the loaded ad, the initialization status or the reward. */
    public void p(Object result) {}

    /** The full-screen content was shown. */
    public void q() {}
}
