package androidx.activity;

import java.util.ArrayList;

/** Stand-in (AndroidX Activity): the back-press callbacks a0_2 holds, oldest first. */
public final class CallbackList extends ArrayList<Object> {
    public int getCount() {
        return size();
    }
}
