/*
 * Maps FieldType ordinals to case numbers for switch statements: MESSAGE 1, GROUP 2, MESSAGE_LIST
 * 3, GROUP_LIST 4, and every other type stays 0.
 */
package com.telnolor;

public abstract class FieldTypeSwitchMap {
    static final int[] $SwitchMap$com$google$protobuf$FieldType = new int[FieldType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 and class loading does not fail.
        try {
            $SwitchMap$com$google$protobuf$FieldType[FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$FieldType[FieldType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$FieldType[FieldType.MESSAGE_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$FieldType[FieldType.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
