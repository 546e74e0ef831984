/*
 * Wraps a drawable as a cache resource in one of two modes chosen by type: 0 for a plain drawable,
 * and any other value for an AnimatedGifDrawable. The mode picks which class b reports, how
 * getSize estimates memory, which bitmap initialize warms and whether recycle does anything. In
 * GIF mode, recycle tears down the drawable's FrameLoader and its GifFrameDecoder, handing bitmaps
 * and arrays back to pools. getSize reads the decoder's rawData, which recycle sets to null, so
 * the size must be taken before recycling.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.decoder.GifFrameDecoder;
import app.gif.AnimatedGifDrawable;
import app.gif.FrameLoader;
import app.gif.FrameTarget;
import app.info.InfoProvider;

import com.bumptech.glide.load.engine.bitmap_recycle.d;
import com.bumptech.glide.m;

public final class DrawableResource extends BaseDrawableResource {
   /**
    * 0 marks a plain drawable and every other value is treated as a GIF. The drawable is cast to
    * AnimatedGifDrawable without a check, so a mismatched pairing throws ClassCastException.
    */
   public final int type;

   public DrawableResource(Drawable drawable, int type) {
      super(drawable);
      this.type = type;
   }

   @Override
   public final Class b() {
      // A plain drawable reports its own runtime class, so subclasses are kept; GIF mode always
      // reports AnimatedGifDrawable.
      switch(this.type) {
         case 0:
            return this.drawable.getClass();
         default:
            return AnimatedGifDrawable.class;
      }
   }

   @Override
   public final int getSize() {
      int type = this.type;
      Drawable drawable = this.drawable;
      int size;
      switch(type) {
         case 0:
            size = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Counts four bytes per pixel of intrinsic size, floored at one. A 100 by 50 drawable
            // gives 20000, while a drawable with no intrinsic width (-1 by 50) gives -200, which
            // becomes 1.
            size = Math.max(1, size * height * 4);
            return size;
         default:
            FrameLoader loader = ((AnimatedGifDrawable)drawable).state.frameLoader;
            GifFrameDecoder decoder = (GifFrameDecoder)loader.decoder;
            // Sums the raw GIF bytes, the block buffer, four bytes for each pixels entry and the
            // loader's frameSize. For example, limit 10000, block 4096, 40000 pixels and frameSize
            // 160000 give 334096.
            size = decoder.rawData.limit() + decoder.block.length;
            return size + decoder.pixels.length * 4 + loader.frameSize;
      }
   }

   @Override
   public final void initialize() {
      int type = this.type;
      Drawable drawable = this.drawable;
      switch(type) {
         // Type 1 goes straight to the GIF's first frame. Other types, including 0, fall to the
         // instanceof checks below, so a type 0 resource holding a GIF is still warmed through its
         // first frame.
         case 1:
            ((AnimatedGifDrawable)drawable).state.frameLoader.firstFrame.prepareToDraw();
            break;
         default:
            if (drawable instanceof BitmapDrawable) {
               BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
               bitmapDrawable.getBitmap().prepareToDraw();
            } else {
               if (drawable instanceof AnimatedGifDrawable) {
                  ((AnimatedGifDrawable)drawable).state.frameLoader.firstFrame.prepareToDraw();
               }
            }
      }

   }

   @Override
   public final void recycle() {
      switch(this.type) {
         case 0:
            // A plain drawable has nothing to release.
            return;
         default:
            AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable)this.drawable;
            // Stops playback and flags the drawable before its loader is dismantled.
            gifDrawable.stop();
            gifDrawable.recycled = true;
            FrameLoader loader = gifDrawable.state.frameLoader;
            // Empties the loader's callbacks so none of them stay registered after teardown.
            loader.callbacks.clear();
            Bitmap bitmap = loader.firstFrame;
            if (bitmap != null) {
               // The first frame goes to the loader's bitmapPool and the field is nulled, so a
               // second recycle call skips it.
               loader.bitmapPool.b(bitmap);
               loader.firstFrame = null;
            }

            loader.running = false;
            FrameTarget target = loader.currentTarget;
            m requestManager = loader.requestManager;
            // Each of the three frame targets (current, next and pending) is passed to the request
            // manager's i and then nulled, each behind its own null check.
            if (target != null) {
               requestManager.i(target);
               loader.currentTarget = null;
            }

            target = loader.nextTarget;
            if (target != null) {
               requestManager.i(target);
               loader.nextTarget = null;
            }

            target = loader.pendingTarget;
            if (target != null) {
               requestManager.i(target);
               loader.pendingTarget = null;
            }

            GifFrameDecoder decoder = (GifFrameDecoder)loader.decoder;
            decoder.currentFrame = null;
            byte[] block = decoder.block;
            InfoProvider provider = decoder.bitmapProvider;
            // The block, pixels and workBuffer arrays go to the arrayPool only when the provider
            // has one; otherwise the decoder simply keeps them.
            if (block != null && provider.arrayPool != null) {
               ((com.bumptech.glide.load.engine.bitmap_recycle.h_2)provider.arrayPool).g(block);
            }

            int[] pixels = decoder.pixels;
            if (pixels != null && provider.arrayPool != null) {
               ((com.bumptech.glide.load.engine.bitmap_recycle.h_2)provider.arrayPool).g(pixels);
            }

            bitmap = decoder.previousImage;
            // The previous image goes to the provider's bitmapPool without a null check on the
            // pool itself.
            if (bitmap != null) {
               ((d)provider.bitmapPool).b(bitmap);
            }

            // Drops the previous image, encoded data and parsed header so the decoder no longer
            // holds them.
            decoder.previousImage = null;
            decoder.rawData = null;
            decoder.header = null;
            byte[] workBuffer = decoder.workBuffer;
            if (workBuffer != null && provider.arrayPool != null) {
               ((com.bumptech.glide.load.engine.bitmap_recycle.h_2)provider.arrayPool).g(workBuffer);
            }

            // Marks the loader as torn down once all buffers and targets are released.
            loader.cleared = true;
      }

   }
}
