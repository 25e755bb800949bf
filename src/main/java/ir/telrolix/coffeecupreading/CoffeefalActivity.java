/*
 * Runs a coffee-cup reading screen as a click-driven state machine: onCreate sets state to 1, and
 * each press of the coffee button runs the branch of onClick_Coffee that matches state. The
 * branches start the drink animation, then the flip animation, then draw four random cup symbols.
 * The last step picks drawables named cc plus a three-digit number, shows them rotated and faded,
 * and builds the reading with GetFalText from one database description per symbol. Tapping a
 * symbol later opens a dialog through readFromDB, which needs selectedRes set first. Font size is
 * kept in shared preferences and used by onCreate, the last step and the two size buttons.
 */
package ir.telrolix.coffeecupreading;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.FortuneDbHelper;

import app.ui.DismissDialogClickListener;

import fortune.Fortune;

import app.ui.AnimationCallback;
import app.ui.BaseActivity;
import app.ui.ButtonClickListener;
import app.ui.DataBaseHelper;
import app.ui.DialogShowListener;
import app.ui.WaitTextTimer;

import util.DigitConverter;

import java.util.Random;

public class CoffeefalActivity extends BaseActivity {
    public Button coffeeButton;
    public ImageView cup90Image, cupImage;
    public ImageView symbolImage1, symbolImage2, symbolImage3, symbolImage4;
    /**
     * Step of the reading flow that onClick_Coffee reads. Shown code sets only 1 (in onCreate) and
     * 0 (after the symbols are drawn), so values 2 and 3 must be set elsewhere before those
     * branches can run.
     */
    public int state;
    /**
     * Whether each drawn symbol reads reversed. This only changes the text in Persian, where
     * readFromDatabase then takes the second description.
     */
    public boolean reversed1, reversed2, reversed3, reversed4;
    /**
     * Database keys of the four drawn symbols, each one less than the drawn number, so always
     * within 0..214 and never 81.
     */
    public int symbolIndex1, symbolIndex2, symbolIndex3, symbolIndex4;
    /**
     * Drawable ids resolved from the symbol names; 0 when no drawable has that name.
     */
    public int symbolRes1, symbolRes2, symbolRes3, symbolRes4;
    public TextView resultTextView;
    /**
     * Static, so the last text written by readFromDB or readFromDatabase outlives this instance.
     * It holds the placeholder message when the database text is empty.
     */
    public static String resultText = "";
    public String currentText;
    public boolean lightTheme;
    public Animation flipAnim, drinkAnim;
    public MediaPlayer upSound, backgroundMusic;
    public int fontSize;
    public ImageView increaseButton, decreaseButton;
    public LinearLayoutCompat copyLayout;
    public CountDownTimer timer = null;
    public int tickCount = 0;

    /**
     * Icon for the symbol dialog; onClick_symbol sets it before calling readFromDB, which reads
     * it.
     */
    public int selectedRes = 0;

    /**
     * Finds the tapped symbol from the view's tag and checks each of the four markers separately,
     * so a tag matching several markers would open several dialogs. A view without a tag would
     * throw on contains.
     */
    public static void onClick_symbol(CoffeefalActivity activity, ImageView iv) {
        App.log("CoffeefalActivity->onClick_symbol()");
        String s = (String) iv.getTag();
        if (s.contains("img1")) {
            activity.selectedRes = activity.symbolRes1;
            activity.readFromDB(activity.symbolIndex1);
        }
        if (s.contains("img2")) {
            activity.selectedRes = activity.symbolRes2;
            activity.readFromDB(activity.symbolIndex2);
        }
        if (s.contains("img3")) {
            activity.selectedRes = activity.symbolRes3;
            activity.readFromDB(activity.symbolIndex3);
        }
        if (s.contains("img4")) {
            activity.selectedRes = activity.symbolRes4;
            activity.readFromDB(activity.symbolIndex4);
        }
    }

    /**
     * Releases both sound players before leaving so nothing keeps playing after the screen closes.
     * The sound is only created when MUTE_ALL is false, and release uses the same condition.
     * Setting each player to null keeps a second call from touching a released player.
     */
    @Override
    public final void onBackPressed() {
        App.log("CoffeefalActivity->onBackPressed()");
        if (!App.getInstance().preferences.getBoolean("MUTE_ALL", false)) {
            App.log("CoffeefalActivity->stopMusicIfNeed()");
            if (upSound != null) {
                if (upSound.isPlaying()) upSound.stop();
                upSound.release();
                upSound = null;
            }
            if (backgroundMusic != null) {
                if (backgroundMusic.isPlaying()) backgroundMusic.stop();
                backgroundMusic.release();
                backgroundMusic = null;
            }
        }
        super.onBackPressed();
    }

    /**
     * Advances the reading by one step per press according to state. Branches 1 and 2 do not
     * change state, so only one branch runs per press; once branch 3 sets state to 0, later
     * presses do nothing.
     */
    public void onClick_Coffee(View view) {
        App.log("CoffeefalActivity->onClick_Coffee()");
        if (state == 1) {
            App.log("CoffeefalActivity->onClick_Coffee()-->status==1");
            // The wait timer started here is cancelled in branch 3 before the symbols appear. The
            // button is made unclickable so a second press cannot start another animation and
            // timer.
            timer = new WaitTextTimer(this).start();
            coffeeButton.setClickable(false);
            resultTextView.setText(getResources().getString(R.string.wait));
            drinkAnim = AnimationUtils.loadAnimation(this, R.anim.drink_anim);
            cup90Image.startAnimation(drinkAnim);
            drinkAnim.setAnimationListener(new AnimationCallback(this, 0));

        }
        if (state == 2) {
            App.log("CoffeefalActivity->onClick_Coffee()-->status==2");
            // The cup frame is swapped before the flip animation starts, so the flip shows the new
            // frame.
            cupImage.setBackgroundResource(R.drawable.cup9);
            flipAnim = AnimationUtils.loadAnimation(this, R.anim.flip_anim);
            cupImage.startAnimation(flipAnim);
            flipAnim.setAnimationListener(new AnimationCallback(this, 1));
        }
        if (state == 3) {
            App.log("CoffeefalActivity->onClick_Coffee()-->status==3");
            if (timer != null) {
                timer.cancel();
            }
            // draw four distinct symbols, skipping 0 and 82
            Random r1 = new Random(System.currentTimeMillis());
            int i1, i2, i3, i4;
            do {
                i1 = r1.nextInt(216);
            } while (i1 == 82 || i1 == 0);
            do {
                i2 = r1.nextInt(216);
            } while (i2 == i1 || i2 == 82 || i2 == 0);
            do {
                i3 = r1.nextInt(216);
            } while (i3 == i1 || i3 == i2 || i3 == 82 || i3 == 0);
            do {
                i4 = r1.nextInt(216);
            } while (i4 == i1 || i4 == i2 || i4 == i3 || i4 == 82 || i4 == 0);
            // Shift to zero-based keys: a draw of 1 becomes key 0 and a draw of 215 becomes key
            // 214.
            i1 = i1 - 1;
            i2 = i2 - 1;
            i3 = i3 - 1;
            i4 = i4 - 1;

            App.log("CoffeefalActivity->SetImages()");
            String i11 = "", i22 = "", i33 = "", i44 = "";
            // Zero-pads to three digits, so key 7 gives cc007, key 42 gives cc042 and key 150
            // gives cc150. Keys stay below 215, so the empty default is never used.
            if (i1 < 10) {
                i11 = "00" + String.valueOf(i1);
            } else if (i1 < 100) {
                i11 = "0" + String.valueOf(i1);
            } else if (i1 < 1000) {
                i11 = String.valueOf(i1);
            }
            if (i2 < 10) {
                i22 = "00" + String.valueOf(i2);
            } else if (i2 < 100) {
                i22 = "0" + String.valueOf(i2);
            } else if (i2 < 1000) {
                i22 = String.valueOf(i2);
            }
            if (i3 < 10) {
                i33 = "00" + String.valueOf(i3);
            } else if (i3 < 100) {
                i33 = "0" + String.valueOf(i3);
            } else if (i3 < 1000) {
                i33 = String.valueOf(i3);
            }
            if (i4 < 10) {
                i44 = "00" + String.valueOf(i4);
            } else if (i4 < 100) {
                i44 = "0" + String.valueOf(i4);
            } else if (i4 < 1000) {
                i44 = String.valueOf(i4);
            }
            int index1, index2, index3, index4;
            String img1, img2, img3, img4;
            try {
                img1 = "cc" + i11;
                index1 = i1;
                // symbols alternate between upright and reversed
                if ((System.currentTimeMillis() % 2) == 0) {
                    reversed1 = false;
                } else {
                    reversed1 = true;
                }
                img2 = "cc" + i22;
                reversed2 = !reversed1;
                index2 = i2;
                img3 = "cc" + i33;
                if (!reversed2) {
                    reversed3 = true;
                } else {
                    reversed3 = false;
                }
                index3 = i3;
                img4 = "cc" + i44;
                index4 = i4;
                reversed4 = !reversed3;
                symbolRes1 = getResourceId(img1);
                symbolImage1.setBackgroundResource(symbolRes1);
                symbolIndex1 = index1;
                // Replaces the listener onCreate gave the first symbol with one built with code 4;
                // the other three symbols keep their listeners.
                symbolImage1.setOnClickListener(new ButtonClickListener(this, 4));
                symbolRes2 = getResourceId(img2);
                symbolImage2.setBackgroundResource(symbolRes2);
                symbolIndex2 = index2;
                symbolRes3 = getResourceId(img3);
                symbolImage3.setBackgroundResource(symbolRes3);
                symbolIndex3 = index3;
                symbolRes4 = getResourceId(img4);
                symbolImage4.setBackgroundResource(symbolRes4);
                symbolIndex4 = index4;
                Random r2 = new Random();
                Random r3 = new Random();
                Random r4 = new Random();
                Random r5 = new Random();

                // Each symbol gets its own rotation of 1 to 90 degrees.
                symbolImage1.setRotation(r2.nextInt(90) + 1); //angle
                symbolImage2.setRotation(r3.nextInt(90) + 1); //angle
                symbolImage3.setRotation(r4.nextInt(90) + 1); //angle
                symbolImage4.setRotation(r5.nextInt(90) + 1); //angle
            } catch (Exception e) {
                e.printStackTrace();
            }
            cupImage.setBackgroundResource(R.drawable.cupdb);
            if (!App.getInstance().preferences.getBoolean("MUTE_ALL", false)) {
                // The sound is only created when not muted, which matches the release condition in
                // onBackPressed.
                upSound = MediaPlayer.create(getBaseContext(), R.raw.up);
                upSound.setLooping(false);
                upSound.start();
            }
            state = 0;
            symbolImage1.setVisibility(View.VISIBLE);
            symbolImage2.setVisibility(View.VISIBLE);
            symbolImage3.setVisibility(View.VISIBLE);
            symbolImage4.setVisibility(View.VISIBLE);
            symbolImage1.setAlpha(0.85f);
            symbolImage2.setAlpha(0.85f);
            symbolImage3.setAlpha(0.85f);
            symbolImage4.setAlpha(0.85f);
            // GetFalText must run after the block above, because it reads the symbolIndex and
            // reversed fields set there.
            resultTextView.setText(GetFalText());
            resultTextView.setContentDescription(resultTextView.getText().toString());
            copyLayout.setVisibility(View.VISIBLE);
            // Reads the saved size again so the reading uses any size chosen earlier.
            fontSize = App.getInstance().preferences.getInt("fontsize", 18);
            resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            increaseButton.setVisibility(View.VISIBLE);
            decreaseButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the bundled database, fetches the symbol's record by key and closes the helper. It
     * then shows the main description with the icon from selectedRes in a dark dialog whose text
     * is set to white.
     */
    public final void readFromDB(int index) {
        App.log("CoffeefalActivity->readFromDB()");
        FortuneDbHelper db = new FortuneDbHelper((Context) this);
        db.createDataBase();
        db.openDataBase();
        Fortune r = db.queryDescriptionByTitle(index);
        ((DataBaseHelper) db.myDbHelper).close();
        currentText = r.mainDescription;
        // An empty description is replaced with the placeholder message so the dialog never shows
        // blank text.
        if (currentText.length() > 0) {
            resultText = currentText;
        } else {
            resultText = "Error101";
        }
        @SuppressLint("InflateParams")
        View customView = View.inflate(this, R.layout.customview_title_icon_ch_tv, null);
        LinearLayoutCompat root = customView.findViewById(R.id.cntitleicon);
        ImageView imageView = customView.findViewById(R.id.ivtitle);
        TextView titleTextView = customView.findViewById(R.id.tvtitle);
        CheckBox checkBox = customView.findViewById(R.id.ch1);
        TextView messageTextView = customView.findViewById(R.id.tv1);
        checkBox.setVisibility(View.GONE);
        titleTextView.setVisibility(View.GONE);
        imageView.setBackgroundResource(selectedRes);
        messageTextView.setText(resultText);
        messageTextView.setTextColor(Color.parseColor("#ffffff"));
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(true);
        b.setView(customView);
        b.setPositiveButton(getString(R.string.close), new DismissDialogClickListener(3));
        Dialog dialog = b.create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        dialog.show();
    }

    /**
     * Builds the reading from the four symbols in draw order after a leading blank line, each
     * sentence from readFromDatabase and followed by ". ". Each sentence gets its own day number
     * in place of its placeholder: ddd for Persian, English and Spanish, and 898 for Arabic.
     */
    private String GetFalText() {
        App.log("CoffeefalActivity->GetFalText()");
        int i1, i2, i3, i4;
        String d1, d2, d3, d4;
        Random r1 = new Random();
        Random r2 = new Random();
        Random r3 = new Random();
        Random r4 = new Random();
        // nextInt(28) yields 0..27, so adding 1 gives a day number from 1 to 28.
        i1 = r1.nextInt(28) + 1;
        i2 = r2.nextInt(28) + 1;
        i3 = r3.nextInt(28) + 1;
        i4 = r4.nextInt(28) + 1;
        if (App.language.equalsIgnoreCase("fa")) {
            d1 = DigitConverter.localizeDigits(String.valueOf(i1));
            d2 = DigitConverter.localizeDigits(String.valueOf(i2));
            d3 = DigitConverter.localizeDigits(String.valueOf(i3));
            d4 = DigitConverter.localizeDigits(String.valueOf(i4));
        } else {
            d1 = String.valueOf(i1);
            d2 = String.valueOf(i2);
            d3 = String.valueOf(i3);
            d4 = String.valueOf(i4);
        }
        int i;
        String text = "\n\n";
        // i is 898 on every path, so the Arabic branches below replace the literal 898 in each
        // description. For example, with d2 of 14 the second sentence shows 14 where 898 stood.
        if (App.language.equalsIgnoreCase("fa") || App.language.equalsIgnoreCase("en") || App.language.equalsIgnoreCase("es")) {
            i = 898;
            // replaceAll takes a regex; ddd and 898 hold no special characters, so they match
            // literally.
            text = text + readFromDatabase(symbolIndex1, reversed1).replaceAll("ddd", d1);
        } else {
            i = 898;
        }
        if (App.language.equalsIgnoreCase("ar")) {
            i = 898;
            text += readFromDatabase(symbolIndex1, reversed1).replaceAll("898", d1);
        }
        text = text + ". ";

        if (App.language.equalsIgnoreCase("fa") || App.language.equalsIgnoreCase("en") || App.language.equalsIgnoreCase("es")) {
            text += readFromDatabase(symbolIndex2, reversed2).replaceAll("ddd", d2);
        } else if (App.language.equalsIgnoreCase("ar")) {
            text += readFromDatabase(symbolIndex2, reversed2).replaceAll(String.valueOf(i), d2);
        }
        text = text + ". ";

        if (App.language.equalsIgnoreCase("fa") || App.language.equalsIgnoreCase("en") || App.language.equalsIgnoreCase("es")) {
            text += readFromDatabase(symbolIndex3, reversed3).replaceAll("ddd", d3);
        } else if (App.language.equalsIgnoreCase("ar")) {
            text += readFromDatabase(symbolIndex3, reversed3).replaceAll(String.valueOf(i), d3);
        }
        text = text + ". ";

        if (App.language.equalsIgnoreCase("fa") || App.language.equalsIgnoreCase("en") || App.language.equalsIgnoreCase("es")) {
            text += readFromDatabase(symbolIndex4, reversed4).replaceAll("ddd", d4);
        }
        if (App.language.equalsIgnoreCase("ar")) {
            text += readFromDatabase(symbolIndex4, reversed4).replaceAll(String.valueOf(i), d4);
        }
        // In Arabic and Persian, every digit in the finished text is localized, including the
        // Arabic day numbers that were inserted as plain digits.
        if (App.language.equalsIgnoreCase("ar") || App.language.equalsIgnoreCase("fa")) {
            text = DigitConverter.localizeDigits(text);
        }
        return text;
    }

    /**
     * Does the same fetch as readFromDB but returns the first description, or the second one only
     * when the language is Persian and rev is true. It also stores the text in the static
     * resultText.
     */
    public final String readFromDatabase(int index, boolean rev) {
        App.log("CoffeefalActivity->readFromDatabase()");
        FortuneDbHelper db = new FortuneDbHelper((Context) this);
        db.createDataBase();
        db.openDataBase();
        Fortune r = db.queryDescriptionByTitle(index);
        ((DataBaseHelper) db.myDbHelper).close();
        if (!(App.language.equalsIgnoreCase("fa") && rev)) {
            currentText = r.firstDescription;
        } else {
            currentText = r.secondDescription;
        }
        // The caller receives currentText itself, so an empty description adds nothing to the
        // reading; only resultText gets the placeholder.
        if (currentText.length() > 0) {
            resultText = currentText;
        } else {
            resultText = "Error101";
        }
        return currentText;
    }

    /**
     * Opens a store page chosen by the view's tag, compared without regard to case. If no app
     * handles the web link, the ActivityNotFoundException makes it fall back to the market scheme.
     * Unknown tags do nothing.
     */
    public void AdClicked(View v) {
        String TAG = (String) v.getTag();
        if (TAG.equalsIgnoreCase("ad_funny")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.twoplayers")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.twoplayers")));
            }
        }
        if (TAG.equalsIgnoreCase("ad_puzila")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.puzzila")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.puzzila")));
            }
        }
        if (TAG.equalsIgnoreCase("ad_sleep")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.sleepinnature")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.sleepinnature")));
            }
        }
    }

    /**
     * Decrements only while the size is 8 or more, so the smallest size reached is 7 sp. Each
     * change is applied and saved at once.
     */
    public void decrease_coffee(View v) {
        App.log("CoffeefalActivity->decrease_coffee()");
        if (fontSize >= 8) {
            fontSize--;
            saveFontSize();
        }
    }

    /**
     * Increments only while the size is 24 or less, so the largest size reached is 25 sp.
     */
    public void increase_coffee(View v) {
        App.log("CoffeefalActivity->increase_coffee()");
        if (fontSize <= 24) {
            fontSize++;
            saveFontSize();
        }
    }

    /**
     * Wires the views and hides the size buttons and copy panel until a reading exists. It then
     * starts the flow at state 1 with the prompt text and the saved size, or 18 sp when none is
     * stored.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.log("CoffeefalActivity->onCreate()");
        lightTheme = App.getInstance().preferences.getBoolean("LIGHT_THEME", false);
        // The dark layout and the dark symbol dialog are used in both themes, so their text stays
        // white.
        setContentView(R.layout.activity_coffee_newdark);
        // The bundled font is applied to the result text only when App.fontMode is 1, and to the
        // share label only in Persian.
        Typeface font = Typeface.createFromAsset(getAssets(), "nasim.ttf");

        cupImage = findViewById(R.id.img_cup0);
        increaseButton = findViewById(R.id.iv_increase);
        decreaseButton = findViewById(R.id.iv_decrease);
        increaseButton.setVisibility(View.INVISIBLE);
        decreaseButton.setVisibility(View.INVISIBLE);
        cup90Image = findViewById(R.id.img_cup90);
        coffeeButton = findViewById(R.id.btn_coffee);

        LinearLayoutCompat symbolLayout = findViewById(R.id.lnsymbols);
        symbolImage1 = findViewById(R.id.img_symbol1);
        symbolImage2 = findViewById(R.id.img_symbol2);
        symbolImage3 = findViewById(R.id.img_symbol3);
        symbolImage4 = findViewById(R.id.img_symbol4);

        // Each symbol gets a listener with its own code, 0 to 3.
        symbolImage1.setOnClickListener(new ButtonClickListener(this, 0));
        symbolImage2.setOnClickListener(new ButtonClickListener(this, 1));
        symbolImage3.setOnClickListener(new ButtonClickListener(this, 2));
        symbolImage4.setOnClickListener(new ButtonClickListener(this, 3));
        copyLayout = findViewById(R.id.lncopy);
        copyLayout.setVisibility(View.GONE);

        resultTextView = findViewById(R.id.txt_Result);

        if (App.fontMode == 1) {
            resultTextView.setTypeface(font);
        }
        state = 1;
        fontSize = App.getInstance().preferences.getInt("fontsize", 18);
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        resultTextView.setText(getResources().getString(R.string.coffee_click1));
        TextView tvShare = findViewById(R.id.tv_share);
        if (App.language.equalsIgnoreCase("fa"))
            tvShare.setTypeface(font);
    }

    /**
     * Looks up a drawable by name in this package; getIdentifier returns 0 when none exists.
     */
    public final int getResourceId(String pVariableName) {
        App.log("CoffeefalActivity->getResourceId()");
        return getResources().getIdentifier(pVariableName, "drawable", getBaseContext().getPackageName());
    }

    /**
     * Shares whatever text the result view shows at that moment as plain text, through a chooser.
     */
    public void shareCard(View view) {
        App.log("CoffeefalActivity->shareCard()");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String stringText = resultTextView.getText().toString();
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, stringText);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    /**
     * Applies the size to the result view and stores it under fontsize. The editor's apply writes
     * to disk asynchronously, while the new value can be read back at once.
     */
    public final void saveFontSize() {
        App.log("CoffeefalActivity->saveFontSize()");
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        App.getInstance().editor.putInt("fontsize", fontSize);
        App.getInstance().editor.apply();
    }
}
