/*
 * Bundles ten deferred actions into one Runnable; the type code chosen at construction decides how
 * target is cast and which action run performs. Type 0 builds and starts a light_swipe Lottie
 * animation on an AnimConfirmTextView. Types 1 through 8 each hand the target to a static method
 * of an ad SDK class, and every other value hands it to UnclosedAdDetector.
 */
package app.ui2;

import android.content.Context;

import app.animation.CompositionAnimator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.o_2;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.AnimConfirmTextView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

public final class SwitchRunnable implements Runnable {
   /**
    * Must match the class of target, since run casts without checking and a mismatch throws
    * ClassCastException.
    */
   public final int type;
   public final Object target;

   public SwitchRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      Object current = this.target;
      switch (this.type) {
         case 0:
            AnimConfirmTextView view = (AnimConfirmTextView)current;
            int afterSetComments = AnimConfirmTextView.afterSetComments;
            com.bumptech.glide.d.j(view, "this$0");
            LottieDrawable lotWrapper = new LottieDrawable();
            Context context = view.getContext();
            // The light_swipe raw resource and the context go through LottieCompositionFactory.k,
            // and that result, with the same resource, goes to f, whose field a is taken as the
            // composition.
            String cacheKey = LottieCompositionFactory.k(R.raw.light_swipe, context);
            LottieComposition composition = (LottieComposition)LottieCompositionFactory.f(context, R.raw.light_swipe, cacheKey).a;
            lotWrapper.n(composition);
            CompositionAnimator valueAnimator = lotWrapper.b_3;
            valueAnimator.setRepeatCount(-1);
            if (!lotWrapper.m) {
               lotWrapper.m = true;
               if (lotWrapper.a_4 != null) {
                  lotWrapper.c();
               }
            }

            valueAnimator.attachListener(new o_2(view, 9));
            // Bounds come from the view's size at the moment run executes, so a view that has not
            // been laid out yet gives zero-size bounds.
            lotWrapper.setBounds(0, 0, view.getWidth(), view.getHeight());
            // Registering the view as the drawable's callback lets its invalidations reach the
            // view. Storing it in view.animation and then calling invalidate makes the view redraw
            // with it.
            lotWrapper.setCallback(view);
            lotWrapper.k();
            view.animation = lotWrapper;
            view.invalidate();
            return;
         case 1:
            IUnityAdsTokenListener listener = (IUnityAdsTokenListener)current;
            UnityAdsImplementation.b(listener);
            return;
         case 2:
            BiddingBaseManager manager = (BiddingBaseManager)current;
            BiddingBaseManager.a(manager);
            return;
         case 3:
            ShowOperationState state = (ShowOperationState)current;
            ShowOperationState.c(state);
            return;
         case 4:
            BannerView bannerView = (BannerView)current;
            BannerView.a(bannerView);
            return;
         case 5:
            ScarBannerContainer container = (ScarBannerContainer)current;
            ScarBannerContainer.a(container);
            return;
         case 6:
            BaseAd ad = (BaseAd)current;
            BaseAd.a(ad);
            return;
         case 7:
            BaseAdLoader loader = (BaseAdLoader)current;
            BaseAdLoader.a(loader);
            return;
         case 8:
            OMInjector.a((OMInjector)current);
            return;
         // Any type outside 0 to 8, including negative values, lands here.
         default:
            UnclosedAdDetector detector = (UnclosedAdDetector)current;
            UnclosedAdDetector.a(detector);
      }
   }
}
