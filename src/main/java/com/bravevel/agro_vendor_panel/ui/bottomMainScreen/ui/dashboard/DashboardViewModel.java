/*
 * Holds one LiveData string set to a fixed text at construction; getText returns it typed as
 * LiveData, whose setters are not public.
 */
package com.bravevel.agro_vendor_panel.ui.bottomMainScreen.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
