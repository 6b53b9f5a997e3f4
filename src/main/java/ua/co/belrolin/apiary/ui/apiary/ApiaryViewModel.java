/*
 * Holds a fixed label string in LiveData and hands it out through getText typed as LiveData, which
 * has no public setter.
 */
package ua.co.belrolin.apiary.ui.apiary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ApiaryViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public ApiaryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is apiary fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
