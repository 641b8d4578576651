/*
 * Shows a centered dialog body with two edit fields, an error line and a get-code label inside the
 * frame built by the base dialog. onPostCreate finds the views first, then fills the error line
 * from its own EditDataBank and installs the body. Last, it sets focus listeners that swap each
 * field's underline tint between a focused and an unfocused value.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

public class CodeDialog extends CustomDialog {
    /**
     * Kept apart from the inherited mDataBank; only the error text is read from it here.
     */
    public final Models.EditDataBank mEditDataBank = new Models.EditDataBank();

    public CodeDialog(Context context) {
        super(context);
    }

    public AppCompatEditText mEditNumberTextView;
    public AppCompatEditText mEditCodeTextView;
    public TextView mErrorTextView;
    public TextView mGetCodeTextView;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.ctrl_dialogs_code_edit, null);

        mEditNumberTextView = (AppCompatEditText) view.findViewById(R.id.viewEditText);
        mEditCodeTextView = (AppCompatEditText) view.findViewById(R.id.viewEditText2);
        mErrorTextView = (TextView) view.findViewById(R.id.viewErrorText);
        mGetCodeTextView = (TextView) view.findViewById(R.id.getCodeText);
        mGetCodeTextView.setTextColor(0xff006bc3);

        // Must follow the findViewById calls, since updateContentView writes to mErrorTextView.
        updateContentView();
        setContentView(view);
        makePopulateVision(false);
        setViewCenter(true);

        mEditNumberTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditNumberTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xff396abf));
                } else {
                    mEditNumberTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xffa1a1a1));
                }

            }

        });

        // The code field gets the unfocused tint up front, before any focus change reaches its
        // listener.
        mEditCodeTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xffa1a1a1));
        mEditCodeTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditCodeTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xff396abf));
                } else {
                    mEditCodeTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xffa1a1a1));
                }

            }

        });


    }

    public final void updateContentView() {
        CharSequence errortext = mEditDataBank.getErrorText();

        // The error text is set, but the line stays GONE and takes no space; showing it needs a
        // separate visibility change.
        mErrorTextView.setVisibility(View.GONE);
        mErrorTextView.setText(errortext != null ? errortext : "");
    }


    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

    }

}
