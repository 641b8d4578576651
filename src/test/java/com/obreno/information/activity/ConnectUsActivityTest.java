/*
 * Builds ConnectUsActivity on its own, with no backend started, and checks that the text view
 * titleView shows the customer-service title "联系客服".
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

import com.obreno.information.R;

@RunWith(RobolectricTestRunner.class)
public class ConnectUsActivityTest {

    @Test
    public void showsItsToolbarTitle() {
        ConnectUsActivity activity = Robolectric.buildActivity(ConnectUsActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.titleView);
        assertEquals("联系客服", title.getText().toString());
    }
}
