/*
 * Animates a point whose x and y come from two separate float keyframe sets, and createAnimation
 * combines one animation per axis. No combined keyframe list exists, so getKeyframes throws. The
 * value counts as static only when both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    private final FloatKeyframes xAnimation;
    private final FloatKeyframes yAnimation;

    public AnimatableSplitDimensionPathValue(FloatKeyframes xAnimation, FloatKeyframes yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xAnimation.createAnimation(), this.yAnimation.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xAnimation.isStatic() && this.yAnimation.isStatic();
    }
}
