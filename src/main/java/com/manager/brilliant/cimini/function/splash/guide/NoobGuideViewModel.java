/*
 * Holds the guide's observable state: LiveData for title, icon, progress, each item's scan state,
 * storage usage and the page fragment to show next, plus the plain guide list and a scanner
 * object. NoobGuideAnimationListener writes the display fragment into scanResults. The constructor
 * fixes scanInterval at 500.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.ralrobex.garbagescanner.scanner.CoroutineExceptionLogger;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.BaseViewModel;
import com.manager.brilliant.cimini.function.util.StorageUsage;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NoobGuideViewModel extends BaseViewModel {
   public final MutableLiveData<StorageUsage> cleanTip = new MutableLiveData<>();
   public final MutableLiveData<Integer> iconRes = new MutableLiveData<>(Integer.valueOf(R.drawable.q7));
   public final NoobGuideList guideList = new NoobGuideList();
   /**
    * Starts as Kotlin's shared empty list, which cannot be changed, so a new list is assigned
    * instead of adding to this one.
    */
   public List<NoobGuideBean> guides = EmptyList.INSTANCE;
   public final MutableLiveData<List<NoobGuideBean>> guideVisible = new MutableLiveData<>();
   public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
   public final CoroutineExceptionLogger scanner;
   public final MutableLiveData<StorageUsage> scanFinished = new MutableLiveData<>();
   public final long scanInterval;
   public final MutableLiveData<NoobGuideBean> scanState = new MutableLiveData<>();
   /**
    * Carries the next guide page as a Fragment; it is set with setValue, which LiveData allows
    * only on the main thread.
    */
   public final MutableLiveData<Fragment> scanResults = new MutableLiveData<>();
   public final MutableLiveData<Integer> titleRes = new MutableLiveData<>(Integer.valueOf(R.string.n4));

   public NoobGuideViewModel() {
      this.scanInterval = 500L;
      this.scanner = new CoroutineExceptionLogger(1);
   }
}
