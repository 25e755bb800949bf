/*
 * Settings screen that holds a mute checkbox and the language choices, where the
 * "languageActivityDisplayed" preference decides the flow. Until that flag is set, the settings
 * section is hidden and Back only shows a message. Picking a language tells the user to choose one
 * first. After that, picking a language other than App.language opens a dialog warning that the
 * app will restart. changeLangClicked takes the language code from the clicked view's tag,
 * compared case-insensitively against "en", "fa", "ar" and "es". The en/fa first-run path saves
 * the choice itself, while the ar/es dialogs pass the activity and code to
 * LanguageDialogClickListener.
 */
package ir.telrolix.coffeecupreading;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.BaseActivity;
import app.ui.CheckedChangeListener;
import app.ui.DialogShowListener;
import app.ui.LanguageDialogClickListener;
import app.ui.DismissDialogClickListener;

public class settingActivity extends BaseActivity {

    /**
     * Set to VISIBLE in onCreate only when a language has already been chosen, otherwise GONE.
     */
    public LinearLayoutCompat layoutSetting;
    /**
     * Shown only on the first-run en/fa path, just before MainActivity starts.
     */
    public TextView waitText;
    /**
     * Mirrors the "MUTE_ALL" preference.
     */
    public CheckBox muteCheckBox;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.log("settingActivity-onCreate()");
        setContentView(R.layout.activity_setting);

        final TextView tv11 = findViewById(R.id.tv11);
        final TextView tv22 = findViewById(R.id.tv22);
        final TextView tv33 = findViewById(R.id.tv33);

        final LinearLayoutCompat lnlang1 = findViewById(R.id.lnlang1);
        final LinearLayoutCompat lnlang2 = findViewById(R.id.lnlang2);
        final LinearLayoutCompat lnlang3 = findViewById(R.id.lnlang3);
        final LinearLayoutCompat lnlang = findViewById(R.id.lnlang);
        final LinearLayoutCompat ln1setting = findViewById(R.id.ln1setting);

        // These fields are read later by changeLangClicked, so they must be bound here before any
        // click can arrive.
        layoutSetting=findViewById(R.id.ln_setting);
        waitText=findViewById(R.id.txt_wait);

        muteCheckBox=findViewById(R.id.chk_mute);
        // White tint keeps the box visible on the screen's background.
        muteCheckBox.setButtonTintList(ColorStateList.valueOf(Color.WHITE));


        // INVISIBLE rather than GONE, so the text keeps its space and showing it later does not
        // shift the layout.
        waitText.setVisibility(View.INVISIBLE);

        // A missing key reads as false, so a fresh install starts unmuted.
        boolean mute = App.getInstance().preferences.getBoolean("MUTE_ALL", false);
        muteCheckBox.setChecked(mute);

        // On first run the flag is absent, so the settings section is removed (GONE) and only the
        // language choices remain usable.
        if (App.getInstance().preferences.getBoolean("languageActivityDisplayed", false)) {
            layoutSetting.setVisibility(View.VISIBLE);
        }else{
            layoutSetting.setVisibility(View.GONE);
        }

        // Attached after setChecked, so restoring the saved value above does not fire the
        // listener.
        muteCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(1));
    }


    /**
     * Reacts to a language tap; the outcome depends on whether a language was chosen before and on
     * the tag value.
     */
    public void changeLangClicked(View v){
        App.log("settingActivity-changeLangClicked()");

        // The view must carry a tag, because a null tag makes toString throw a
        // NullPointerException.
        final String selectedlang=v.getTag().toString();

        AlertDialog.Builder builder = null;
        Dialog dialog = null;
        View customLayout;
        TextView myDialogtitle;
        TextView myDialogText;
        ImageView myDialogImageView;
        CheckBox checkBox;


        // define and show dialog
        if (!App.getInstance().preferences.getBoolean("languageActivityDisplayed", false)) {

            // English and Farsi are committed at once on first run, with no confirmation dialog.
            if (selectedlang.equalsIgnoreCase("en") || selectedlang.equalsIgnoreCase("fa")) {

                // The flag, language and "showad" are written through the shared App editor and
                // stored together by the apply call below.
                App.getInstance().editor.putBoolean("languageActivityDisplayed",true);
                App.getInstance().editor.putString("lang",selectedlang);
                App.getInstance().editor.putBoolean("showad",true);

                App.getInstance().editor.apply();

                // The wait text is set in the newly chosen language, e.g. tag "fa" shows
                // pleasewait_fa.
                if (selectedlang.equalsIgnoreCase("en")) {
                    waitText.setText(getString(R.string.pleasewait_en));
                }

                if (selectedlang.equalsIgnoreCase("fa")) {
                    waitText.setText(getString(R.string.pleasewait_fa));
                }

                waitText.setVisibility(View.VISIBLE);

                // Finishing removes this screen, so Back from MainActivity does not return to the
                // first-run language choice.
                startActivity(new Intent(this,MainActivity.class));
                finish();

            } else if (selectedlang.equalsIgnoreCase("ar")) {
                // arab language selection🔥🔥🔥

                customLayout=View.inflate(settingActivity.this, R.layout.customview_title_icon_ch_tv, null);
                @SuppressLint("CutPasteId") final LinearLayoutCompat cntitleicon = customLayout.findViewById(R.id.cntitleicon);
                myDialogImageView=customLayout.findViewById(R.id.ivtitle);
                myDialogtitle=customLayout.findViewById(R.id.tvtitle);
                checkBox=customLayout.findViewById(R.id.ch1);
                myDialogText=customLayout.findViewById(R.id.tv1);
                // The reused layout has a checkbox that these dialogs do not need, so it is
                // hidden.
                checkBox.setVisibility(View.GONE);


                // White text contrasts with the dark dialog background set below.
                myDialogText.setTextColor(Color.parseColor("#ffffff"));
                myDialogtitle.setTextColor(Color.parseColor("#ffffff"));


                myDialogImageView.setBackgroundResource(R.drawable.ic_googletranslate);

                // Unlike the en/fa path, nothing is written to preferences here; this branch only
                // builds the Arabic notice dialog.
                myDialogtitle.setText(getString(R.string.important_arab));
                myDialogText.setText(getString(R.string.inform_arabs));

                builder = new AlertDialog.Builder(settingActivity.this);
                // Cancelable, so Back or an outside tap closes the dialog without pressing either
                // button.
                builder.setCancelable(true);
                builder.setView(customLayout);
                // The positive listener gets code 2, this activity and selectedlang; code 3 is
                // used for the first-run Spanish dialog and 4 for the later Arabic one.
                builder.setPositiveButton(getString(R.string.iunderstand_arab), new LanguageDialogClickListener(2, settingActivity.this, selectedlang));
                builder.setNegativeButton(getString(R.string.closearab), new DismissDialogClickListener(1));
                dialog = builder.create();
                // The window only exists after create(), so the background is set between create()
                // and show().
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
                // Each dialog variant passes its own number: 3 here, 4 for first-run Spanish, 5, 1
                // and 2 in the later branches.
                dialog.setOnShowListener(new DialogShowListener(this, 3));
                dialog.show();

            } else if (selectedlang.equalsIgnoreCase("es")) {
                // spanish language selection🔥🔥🔥

                customLayout=View.inflate(settingActivity.this, R.layout.customview_title_icon_ch_tv, null);
                @SuppressLint("CutPasteId") final LinearLayoutCompat cntitleicon = customLayout.findViewById(R.id.cntitleicon);
                myDialogImageView=customLayout.findViewById(R.id.ivtitle);
                myDialogtitle=customLayout.findViewById(R.id.tvtitle);
                checkBox=customLayout.findViewById(R.id.ch1);
                myDialogText=customLayout.findViewById(R.id.tv1);
                checkBox.setVisibility(View.GONE);


                myDialogText.setTextColor(Color.parseColor("#ffffff"));
                myDialogtitle.setTextColor(Color.parseColor("#ffffff"));


                myDialogImageView.setBackgroundResource(R.drawable.ic_googletranslate);

                // Same construction as the Arabic dialog, with Spanish strings and listener codes
                // 3 and 2.
                myDialogtitle.setText(getString(R.string.important_spanish));
                myDialogText.setText(getString(R.string.inform_spain));

                builder = new AlertDialog.Builder(settingActivity.this);
                builder.setCancelable(true);
                builder.setView(customLayout);
                builder.setPositiveButton(getString(R.string.iunderstand_spanish), new LanguageDialogClickListener(3, settingActivity.this, selectedlang));
                builder.setNegativeButton(getString(R.string.closespain), new DismissDialogClickListener(2));
                dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
                dialog.setOnShowListener(new DialogShowListener(this, 4));
                dialog.show();
            }
        } else {
            // languageis been selected before.

            if(App.language.equalsIgnoreCase(selectedlang)) {
                // The tapped language is already active, so only a message is shown and no dialog
                // opens.
                App.showMessage(getString(R.string.app_language_is_ok));
                //nothing to do
            }else {

                // These English defaults remain for a tag that matches none of the four codes;
                // e.g. tag "de" reaches the final else below with these strings.
                String myMessageString = "To apply the changes, the app will close and run again";
                String myButtonString = "Ok";

                // The en and fa message and button strings are used by the generic dialog in the
                // final else.
                if (selectedlang.equalsIgnoreCase("en")) {
                    myMessageString=getString(R.string.appwillclose_en);
                    myButtonString=getString(R.string.gotit_en);
                }

                if (selectedlang.equalsIgnoreCase("fa")) {
                    myMessageString=getString(R.string.appwillclose_fa);
                    myButtonString=getString(R.string.gotit_fa);
                }

                if (selectedlang.equalsIgnoreCase("es")) {
                    myMessageString=getString(R.string.appwillclose_es);
                    myButtonString=getString(R.string.gotit_es);
                }


                // Arabic gets its own dialog with the translation icon instead of the generic
                // restart notice.
                if (selectedlang.equalsIgnoreCase("ar")) {
                    // arab selection
                    customLayout = View.inflate(settingActivity.this, R.layout.customview_title_icon_ch_tv, null);
                    @SuppressLint("CutPasteId") final LinearLayoutCompat cntitleicon = customLayout.findViewById(R.id.cntitleicon);
                    myDialogImageView = customLayout.findViewById(R.id.ivtitle);
                    myDialogtitle = customLayout.findViewById(R.id.tvtitle);
                    checkBox = customLayout.findViewById(R.id.ch1);
                    myDialogText = customLayout.findViewById(R.id.tv1);
                    checkBox.setVisibility(View.GONE);


                    checkBox.setTextColor(Color.parseColor("#ffffff"));
                    myDialogText.setTextColor(Color.parseColor("#ffffff"));
                    myDialogtitle.setTextColor(Color.parseColor("#ffffff"));


                    myDialogImageView.setBackgroundResource(R.drawable.ic_googletranslate);

                    myDialogtitle.setText(getString(R.string.important_arab));
                    // The message joins the Arabic notice and the restart warning with a blank
                    // line: inform_arabs + "\n\n" + appwillclose_ar.
                    myDialogText.setText(getString(R.string.inform_arabs)+"\n\n"+getString(R.string.appwillclose_ar));

                    builder = new AlertDialog.Builder(settingActivity.this);
                    builder.setCancelable(true);
                    builder.setView(customLayout);
                    // Listener code 4 here, compared with 2 for the first-run Arabic dialog.
                    builder.setPositiveButton(getString(R.string.iunderstand_arab), new LanguageDialogClickListener(4, settingActivity.this, selectedlang));
                    builder.setNegativeButton(getString(R.string.closearab), new DismissDialogClickListener(3));
                    dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
                    dialog.setOnShowListener(new DialogShowListener(this, 5));
                    dialog.show();

                } else if (selectedlang.equalsIgnoreCase("es")) {
                    // Spain selection
                    customLayout = View.inflate(settingActivity.this, R.layout.customview_title_icon_ch_tv, null);
                    @SuppressLint("CutPasteId") final LinearLayoutCompat cntitleicon = customLayout.findViewById(R.id.cntitleicon);
                    myDialogImageView = customLayout.findViewById(R.id.ivtitle);
                    myDialogtitle = customLayout.findViewById(R.id.tvtitle);
                    checkBox = customLayout.findViewById(R.id.ch1);
                    myDialogText = customLayout.findViewById(R.id.tv1);
                    checkBox.setVisibility(View.GONE);


                    checkBox.setTextColor(Color.parseColor("#ffffff"));
                    myDialogText.setTextColor(Color.parseColor("#ffffff"));
                    myDialogtitle.setTextColor(Color.parseColor("#ffffff"));


                    myDialogImageView.setBackgroundResource(R.drawable.ic_googletranslate);

                    myDialogtitle.setText(getString(R.string.important_spanish));
                    // The Spanish notice and the Spanish restart warning are joined the same way
                    // as in the Arabic case.
                    myDialogText.setText(getString(R.string.inform_spain)+"\n\n"+getString(R.string.appwillclose_es));

                    builder = new AlertDialog.Builder(settingActivity.this);
                    builder.setCancelable(true);
                    builder.setView(customLayout);
                    // Code 0 for the positive listener, with DismissDialogClickListener(0) and
                    // DialogShowListener 1.
                    builder.setPositiveButton(getString(R.string.iunderstand_spanish), new LanguageDialogClickListener(0, settingActivity.this, selectedlang));
                    builder.setNegativeButton(getString(R.string.closespain), new DismissDialogClickListener(0));
                    dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
                    dialog.setOnShowListener(new DialogShowListener(this, 1));
                    dialog.show();
                } else {
                    // other languages
                    // if languageis been selected before.
                    customLayout = View.inflate(settingActivity.this, R.layout.customview_title_icon_ch_tv, null);
                    // Reached for en, fa and any unrecognized tag, using the message and button
                    // text chosen above.
                    @SuppressLint("CutPasteId") final LinearLayoutCompat cntitleicon1 = customLayout.findViewById(R.id.cntitleicon);
                    myDialogImageView = customLayout.findViewById(R.id.ivtitle);
                    myDialogtitle = customLayout.findViewById(R.id.tvtitle);
                    checkBox = customLayout.findViewById(R.id.ch1);
                    myDialogText = customLayout.findViewById(R.id.tv1);
                    checkBox.setVisibility(View.GONE);

                    checkBox.setTextColor(Color.parseColor("#ffffff"));
                    myDialogText.setTextColor(Color.parseColor("#ffffff"));
                    myDialogtitle.setTextColor(Color.parseColor("#ffffff"));

                    // A settings icon replaces the translation icon, and no title text is set in
                    // this variant.
                    myDialogImageView.setBackgroundResource(R.drawable.btn_setting_w);

                    myDialogText.setText(myMessageString);

                    builder = new AlertDialog.Builder(settingActivity.this);
                    builder.setCancelable(true);
                    builder.setView(customLayout);
                    // Only a positive button is added, so the dialog can otherwise be closed only
                    // by canceling it.
                    builder.setPositiveButton(myButtonString, new LanguageDialogClickListener(1, settingActivity.this, selectedlang));

                    dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.back_dialog_dark);
                    // Show-listener number 2 marks this generic variant.
                    dialog.setOnShowListener(new DialogShowListener(this, 2));
                    dialog.show();
                }
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // Leaving is blocked until a language has been chosen at least once.
        App.log("settingActivity-onBackPressed()");
        if (!App.getInstance().preferences.getBoolean("languageActivityDisplayed", false)) {

            // Instead of closing, the user is asked to pick an app language.
            App.showMessage(getString(R.string.select_app_language));

        } else {
            // Once the flag is set, Back behaves normally.
            super.onBackPressed();
        }
    }
}
