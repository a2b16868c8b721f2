/*
 * Defers one list-position operation on its owner: type 0 dispatches an add, 1 a remove, and any
 * other value a move, each at the stored position.
 */
package com.telnolor;

public final class OperationRunnable implements Executable {
    public final int operationType;
    public final Context2 owner;
    public final int position;

    public OperationRunnable(Context2 context2, int i, int i2) {
        // In the constructor, the position is the second argument and the operation type the
        // third.
        this.operationType = i2;
        this.owner = context2;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.operationType) {
                case 0:
                    this.owner.dispatchAdd(this.position);
                    return;
                case 1:
                    this.owner.dispatchRemove(this.position);
                    return;
                default:
                    this.owner.dispatchMove(this.position);
            }
    }
}
