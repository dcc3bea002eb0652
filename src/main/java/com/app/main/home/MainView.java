package com.app.main.home;

public interface MainView {
    /** The container the tab fragments go in. */
    int getContainerId();
}
