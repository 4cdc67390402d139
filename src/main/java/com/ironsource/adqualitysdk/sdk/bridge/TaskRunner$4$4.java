package com.ironsource.adqualitysdk.sdk.bridge;

final class TaskRunner$4$4 extends Task {

    private TaskRunner$4 outer;

    TaskRunner$4$4(TaskRunner$4 parent) {

        outer=parent;
    }

    @Override
    public final void run() {

        outer.outer.loaderRegistry.refresh();
    }
}
