package e;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.d_2;

import c.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (AndroidX AppCompatActivity): a plain Activity with the action bar wrapper and the
 * activity result launchers that the app calls.
 */
public class o extends Activity {
    private final List<c_2> contracts = new ArrayList<>();
    private final List<d_2> callbacks = new ArrayList<>();

    /** The action bar, or null where the window has none. */
    public final y0_2 n() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new y0_2(bar);
    }

    /** The callback's p() receives what the contract makes of the started activity's result. */
    public final ActivityResultLauncher registerForActivityResult(c_2 contract, d_2 callback) {
        // Request codes are list positions here, while the AndroidX registry picks its own.
        final int requestCode = contracts.size();
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher() {
            @Override
            public void launch(Intent intent) {
                startActivityForResult(intent, requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < callbacks.size()) {
            callbacks.get(requestCode).p(contracts.get(requestCode).parseResult(resultCode, data));
        }
    }
}
