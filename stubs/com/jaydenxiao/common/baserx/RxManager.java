/*
 * Stand-in for com.jaydenxiao.common (a small MVP base library that no registry serves),
 * written from its callers in this app: holds a screen's subscriptions and ends them together.
 */
package com.jaydenxiao.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        subscriptions.clear();
    }
}
