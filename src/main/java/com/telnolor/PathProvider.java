package com.telnolor;

import android.graphics.Path;

public interface PathProvider extends Content {

    Path getPath();
}
