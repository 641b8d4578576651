/*
 * Shows a centered body from the name layout, with one edit field and an error line, in the base
 * dialog's content area. onPostCreate finds both views, fills the error line from its own
 * EditDataBank, then installs the body.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

public class EditNameDialog extends CustomDialog {
    public final Models.EditDataBank mEditDataBank = new Models.EditDataBank();

    public EditNameDialog(Context context) {
        super(context);
    }

    public AppCompatEditText mEditTextView;
    public TextView mErrorTextView;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.ctrl_dialogs_edit_name, null);

        mEditTextView = (AppCompatEditText) view.findViewById(R.id.viewEditText);
        mErrorTextView = (TextView) view.findViewById(R.id.viewErrorText);

        updateContentView();
        setContentView(view);
        makePopulateVision(false);
        setViewCenter(true);
    }

    public final void updateContentView() {
        CharSequence errortext = mEditDataBank.getErrorText();

        // INVISIBLE keeps the error line's space, so the field does not shift when the line is
        // shown later; a null error text becomes an empty string.
        mErrorTextView.setVisibility(View.INVISIBLE);
        mErrorTextView.setText(errortext != null ? errortext : "");
        // createDialogView finds the title view before it calls onPostCreate, so it is set here.
        // Its size becomes 16 dp.
        if(getTitleView() != null){
            getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        }
    }


    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

    }

}
