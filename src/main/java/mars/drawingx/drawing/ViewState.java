/*
 * Immutable snapshot of View's space flag and its world and view user transformations, pushed by
 * stateStore and popped by stateRestore.
 */
package mars.drawingx.drawing;

import mars.geometry.Transformation;

class ViewState {
    final boolean usingWorldSpace;
    final Transformation transformationWorld,
                         transformationView;
    
    public ViewState(boolean usingWorldSpace, Transformation transformationWorld, Transformation transformationView) {
        this.usingWorldSpace = usingWorldSpace;
        this.transformationWorld = transformationWorld;
        this.transformationView = transformationView;
    }
}
