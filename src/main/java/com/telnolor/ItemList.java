/*
 * A final ArrayList subtype with raw element type and no members of its own.
 */
package com.telnolor;

import java.util.ArrayList;

public final class ItemList extends ArrayList {
}
