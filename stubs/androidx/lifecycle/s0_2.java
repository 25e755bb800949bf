package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle ViewModelStoreOwner): owns a view-model store. */
public interface s0_2 {
    /** The owner's store. */
    r0_2 e();
}
