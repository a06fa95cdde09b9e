/*
 * Holds a fixed string in LiveData; the constructor sets it once and getText hands it out as
 * read-only LiveData for a screen to observe.
 */
package calvobex.ymtgroup.com.calvobex.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
