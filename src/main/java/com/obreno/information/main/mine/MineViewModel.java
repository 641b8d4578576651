/*
 * Holds one LiveData string that starts with a fixed text set in the constructor, for observers to
 * read.
 */
package com.obreno.information.main.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MineViewModel extends ViewModel {

    public final MutableLiveData<String> mText;

    public MineViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }
}
