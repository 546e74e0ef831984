package com.manager.brilliant.cimini.function.splash.guide;

import androidx.lifecycle.MutableLiveData;

import com.ralrobex.garbagescanner.scanner.CoroutineExceptionLogger;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.BaseViewModel;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Guide screen state; the icon and title LiveData start with default resources, and the guides
 * list starts as empty.
 */
public final class NoobGuideViewModel extends BaseViewModel {
   public final MutableLiveData cleanTip = new MutableLiveData<>();
   public final MutableLiveData iconRes = new MutableLiveData<>(Integer.valueOf(R.drawable.q7));
   public final NoobGuideList guideList = new NoobGuideList();
   public List guides = EmptyList.INSTANCE;
   public final MutableLiveData guideVisible = new MutableLiveData<>();
   public final MutableLiveData progress = new MutableLiveData<>();
   public final CoroutineExceptionLogger scanner;
   public final MutableLiveData scanFinished = new MutableLiveData<>();
   public final long scanInterval;
   public final MutableLiveData scanState = new MutableLiveData<>();
   public final MutableLiveData scanResults = new MutableLiveData<>();
   public final MutableLiveData titleRes = new MutableLiveData<>(Integer.valueOf(R.string.n4));

   public NoobGuideViewModel() {
      // Scan interval in milliseconds.
      this.scanInterval = 500L;
      this.scanner = new CoroutineExceptionLogger(1);
   }
}
