/*
 * Moves a layer sideways by the animatable's current value times 15 dp, converted to pixels with
 * the layer's own density.
 */
package com.velnozo.applock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

class InputContentGraphics(
      private val animatable: Animatable<Float, AnimationVector1D>,
): Function1<GraphicsLayerScope, Unit> {
     override fun invoke(
          graphicsLayer: GraphicsLayerScope
     ) {
        val offset = animatable.value
        val distance = 15.dp
        // At density 2, 15 dp is 30 px, so a value of 0.5 shifts the layer right by 15 px and a
        // value of 0 leaves it in place.
        graphicsLayer.translationX = offset * with(graphicsLayer) { distance.toPx() }
     }
}
