/*
 * Spins a view round its vertical axis once every 500 ms: initialize records the view's centre,
 * and each frame turns a Camera by 360 degrees times progress around that centre.
 */
package com.quadalin.catchdoll.RedPack.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * The red packet's open button turning round its vertical axis, like a flipped coin, over and over
 * until the view's animation is cleared.
 */
public class ReedPackOpenAnimation extends Animation {
    private final Camera mCamera = new Camera();
    private float mCenterX;
    private float mCenterY;

    public ReedPackOpenAnimation() {
        setDuration(500);
        setRepeatCount(INFINITE);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Centre taken from the view's own size; a 120-pixel-wide button gives 60.
        mCenterX = width / 2f;
        mCenterY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        mCamera.save();
        // Linear progress gives even speed; at 0.25 the view stands at 90 degrees, edge-on.
        mCamera.rotateY(360 * interpolatedTime);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // Moving the centre to the origin before the turn and back after makes it spin in place
        // instead of around its left edge.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
