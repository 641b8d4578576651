package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * Single edit field with an error line, shown centered with no enter animation.
 */
public class EditDialog extends CustomDialog {
    public final Models.EditDataBank mEditDataBank = new Models.EditDataBank();

    public EditDialog(Context context) {
        super(context);
    }

    public AppCompatEditText mEditTextView;
    public TextView mErrorTextView;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.ctrl_dialogs_edit, null);

        mEditTextView = (AppCompatEditText) view.findViewById(R.id.viewEditText);
        mErrorTextView = (TextView) view.findViewById(R.id.viewErrorText);

        // Must follow the findViewById calls, since it uses mErrorTextView.
        updateContentView();
        setContentView(view);
        makePopulateVision(false);
        setViewCenter(true);
    }

    /**
     * The error line shows when there is an error text. Without one it is INVISIBLE, which keeps
     * its space, so the layout does not shift when it is shown. A null error text becomes an empty
     * string.
     */
    public final void updateContentView() {
        CharSequence errortext = mEditDataBank.getErrorText();

        mErrorTextView.setVisibility(TextUtils.isEmpty(errortext) ? View.INVISIBLE : View.VISIBLE);
        mErrorTextView.setText(errortext != null ? errortext : "");
    }


    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

    }

}
