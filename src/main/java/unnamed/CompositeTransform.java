/*
 * Fixes both type parameters of the frame animation base to T.
 */
package unnamed;

import java.util.List;

abstract class CompositeTransform<T> extends FrameAnimationBase<T, T> {

    CompositeTransform(List<? extends AnimationFrame<T>> keyframes) {
        super(keyframes);
    }
}
