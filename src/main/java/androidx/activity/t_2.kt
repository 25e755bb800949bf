/*
 * Wraps one of several small actions in a no-argument function object, chosen by the integer tag
 * h, with the value i as its receiver. For tags 0, 1 and 2, invoke runs c() and returns Unit. Any
 * other tag builds a FortuneDbHelper provider over i's store and returns the n0_2 kept under a
 * fixed key.
 */
package androidx.activity

import androidx.fragment.app.e0_2
import androidx.lifecycle.h_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.s0_2
import app.core.FortuneDbHelper
import viewmodel.EmptyExtras
import viewmodel.Initializer
import viewmodel.InitializerFactory

/**
 * i is cast in each branch to the type that tag expects (a0_2 or s0_2), so a tag paired with the
 * wrong kind of object fails with ClassCastException when invoked.
 */
class t_2(@JvmField val h: Int, @JvmField val i: Any?) : () -> Any? {
    fun c() {
        when (h) {
            0 -> (i as a0_2).b()
            1 -> {
                val activity = i as a0_2
                val controllers = activity.b
                // Starting the iterator at count puts it past the last element, so the first
                // previous() returns the newest entry.
                val iterator = controllers.listIterator(controllers.count)
                // walks back from the newest entry to the last enabled one
                var resultController: e0_2? = null
                while (iterator.hasPrevious()) {
                    val controller = iterator.previous() as e0_2
                    if (controller.a) {
                        resultController = controller
                        break
                    }
                }
                // activity.c is cleared after the scan, whether or not an enabled controller was
                // found; a found one is told of the cancel.
                activity.c = null
                // The safe call makes this a no-op when the scan found nothing.
                resultController?.b()
            }
            else -> (i as a0_2).b()
        }
    }

    override fun invoke(): Any? {
        when (h) {
            // In c, tag 2 takes the else branch, so tags 0 and 2 both call a0_2.b().
            0, 1, 2 -> {
                c()
                return Unit
            }
            else -> {
                val owner = i as s0_2
                val initializerList = ArrayList<Initializer>()
                initializerList.add(Initializer(n0_2::class.java))
                // The factory holds a single initializer, for n0_2, so only that class can be
                // created through it.
                val initializers = InitializerFactory(*initializerList.toTypedArray())
                val store = owner.e()
                // Default extras come from the owner only when it also implements h_2; otherwise
                // empty extras are used.
                val defaultCreationExtras = if (owner is h_2) owner.a() else EmptyExtras.instance
                val provider = FortuneDbHelper(
                    store = store,
                    factory = initializers,
                    defaultCreationExtras = defaultCreationExtras
                )
                // getViewModel returns the instance already stored under this key when it is an
                // n0_2, so repeated calls on one owner share a single instance.
                return provider.getViewModel(n0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as n0_2
            }
        }
    }
}
