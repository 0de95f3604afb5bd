/*
 * Keeps submitted tasks in a doubly linked list behind a sentinel head node and hands back a
 * wrapper Runnable that holds the task and its node only weakly. Nodes are built with the queue's
 * ReentrantLock, so list changes from enqueue, removePending and a wrapper's run are serialized.
 * Running a wrapper first unlinks its node and then runs the task; removePending unlinks a node by
 * task identity and removes any posts of its wrapper from the queue's handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *以双向链表保存任务，返回只弱引用原任务的包装Runnable
 */
public final class HandlerQueue {

    public final NoopHandler handler;
    @VisibleForTesting
    public final Node head;
    public ReentrantLock lock = new ReentrantLock();

    public HandlerQueue() {
        head = new Node(lock, null);
        // Handler's no-argument constructor binds to the current thread's Looper, so the queue
        // must be created on a thread that has one.
        handler = new NoopHandler();
    }

    public void removePending(Runnable task) {
        Node p = head;
        NodeRunnable runnable = null;
        p.lock.lock();
        try {
            // Matches by reference, not equals, and stops at the first node holding the task.
            // detach takes the same lock again, which works because it is reentrant.
            for (Node q = p.next; q != null; p = q, q = q.next) {
                if (q.runnable == task) {
                    runnable = q.detach();
                    break;
                }
            }
        } finally {
            p.lock.unlock();
        }

        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public NodeRunnable enqueue(@NonNull Runnable runnable) {
        Objects.requireNonNull(runnable, "Runnable can't be null");
        Node node = new Node(lock, runnable);
        Node p = head;
        p.lock.lock();
        try {
            Node nextNode = p.next;
            // New nodes are inserted directly after head, so the list runs newest first.
            if (nextNode != null) {
                nextNode.prev = node;
            }
            node.next = nextNode;
            p.next = node;
            node.prev = p;
        } finally {
            p.lock.unlock();
        }
        return node.task;
    }

    public static final class NoopHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //noop
        }
    }

    public static final class Node {
        @NonNull
        public final Runnable runnable;

        @NonNull
        public final NodeRunnable task;

        @Nullable
        public Node next;

        @Nullable
        public Node prev;

        @NonNull
        public Lock lock;

        public Node(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // While the queue is reachable, the list keeps the node and its task strongly
            // reachable; once detached, the wrapper may find both references cleared.
            this.task = new NodeRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public NodeRunnable detach() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }

                // Clearing the links makes a second detach leave the list unchanged.
                prev = next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }
    }

    public static final class NodeRunnable implements Runnable {

        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<Node> nodeRef;

        public NodeRunnable(WeakReference<Runnable> runnableRef,
                     WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            final Runnable runnable = runnableRef.get();
            final Node node = nodeRef.get();

            if (node != null) {
                node.detach();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
