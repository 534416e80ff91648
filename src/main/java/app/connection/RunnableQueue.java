/*
 * Runs posted tasks one at a time on a background thread owned by a QueueWorker. start must be
 * called first: before it, and after stop, post and postAtFront return false and drop the task.
 * Pending tasks sit in the worker's linked list, guarded by the worker's monitor. Adding a task
 * wakes the thread with notifyAll, and the thread runs each task outside the lock. Restarting
 * stops the old worker and creates a new thread with an empty queue.
 */
package app.connection;

import java.util.LinkedList;

public class RunnableQueue {
   public RunnableQueue.QueueWorker worker;

   public boolean post(Runnable runnable) {
      return this.enqueue(runnable, false);
   }

   public boolean postAtFront(Runnable runnable) {
      return this.enqueue(runnable, true);
   }

   /**
    * A null class removes every pending task.
    */
   public synchronized void clear() {
      if (this.worker != null) {
         this.worker.removeByClass((Class)null);
      }

   }

   public synchronized void removeByClass(Class<Runnable> runnableClass) {
      if (this.worker != null) {
         this.worker.removeByClass(runnableClass);
      }

   }

   public final synchronized RunnableQueue.QueueWorker getWorker() {
      return this.worker;
   }

   /**
    * With addToFront the task runs next, ahead of earlier posts; a later front post jumps ahead of
    * it in turn.
    */
   public final boolean enqueue(Runnable runnable, boolean addToFront) {
      RunnableQueue.QueueWorker w = this.getWorker();
      if (w != null) {
         if (addToFront) {
            w.addFirst(runnable);
         } else {
            w.addLast(runnable);
         }

         return true;
      } else {
         return false;
      }
   }

   public synchronized void start() {
      if (this.worker != null) {
         this.worker.stopThread();
      }

      this.worker = new RunnableQueue.QueueWorker();
      this.worker.startThread();
   }

   public synchronized void stop() {
      if (this.worker != null) {
         this.worker.stopThread();
         this.worker = null;
      }

   }

   public class QueueWorker implements Runnable {
      public LinkedList<Runnable> queue;
      public volatile boolean running;

      public QueueWorker() {
         this.queue = new LinkedList<>();
         this.running = true;
      }

      public static void pushFirst(RunnableQueue.QueueWorker w, Runnable runnable) {
         w.addFirst(runnable);
      }

      public static void pushLast(RunnableQueue.QueueWorker w, Runnable runnable) {
         w.addLast(runnable);
      }

      public static void pushStop(RunnableQueue.QueueWorker w) {
         w.stopThread();
      }

      public static void pushStart(RunnableQueue.QueueWorker w) {
         w.startThread();
      }

      public static void pushRemove(RunnableQueue.QueueWorker w, Class runnableClass) {
         w.removeByClass(runnableClass);
      }

      /**
       * Returns the value it stored, not the previous state.
       */
      public static boolean setRunning(RunnableQueue.QueueWorker w, boolean running) {
         w.running = running;
         return running;
      }

      /**
       * Matches the exact runtime class, so subclasses stay queued. Iterating over a copy lets
       * tasks be removed during the scan.
       */
      public final synchronized void removeByClass(Class<Runnable> runnableClass) {
         for (Object o : this.queue.toArray()) {
            if (runnableClass == null || o.getClass() == runnableClass) {
               this.queue.remove(o);
            }
         }

      }

      public final synchronized void clearQueue() {
         this.queue.clear();
      }

      public final synchronized Runnable takeFirst() {
         return this.queue.isEmpty() ? null : this.queue.removeFirst();
      }

      public final synchronized void addFirst(Runnable runnable) {
         this.queue.addFirst(runnable);
         this.notifyAll();
      }

      public final synchronized void addLast(Runnable runnable) {
         this.queue.add(runnable);
         this.notifyAll();
      }

      public final synchronized void startThread() {
         (new Thread(this)).start();
      }

      // Drops pending work and queues a task at the front that ends the worker loop.
      public final synchronized void stopThread() {
         // Clearing first means no earlier pending task runs after stop. Tasks posted afterwards
         // queue behind the stop task and never run on this thread.
         this.clearQueue();
         this.addFirst(new Runnable() {
            public void run() {
               synchronized(this) {
                  RunnableQueue.QueueWorker.this.running = false;
               }

            }
         });
      }

      public void run() {
         int exceptionCounter = 0;

         while(this.running) {
            Runnable runnable;
            synchronized(this) {
               this.running = true;
               // takeFirst and wait share this monitor with addFirst and addLast, so a task added
               // between the empty check and the wait is not missed: the adder waits for the lock,
               // which wait releases, and its notifyAll then wakes this thread.
               runnable = this.takeFirst();
               if (runnable == null) {
                  try {
                     this.wait();
                     exceptionCounter = 0;
                  } catch (InterruptedException e) {
                     Thread.yield();
                     ++exceptionCounter;
                     if (exceptionCounter >= 10) {
                        this.running = false;
                     }
                  }
                  continue;
               }
            }

            // Runs outside the lock so posters are not blocked by a long task. The running check
            // before the next take lets the stop task end the loop.
            runnable.run();
            Thread.yield();
         }

      }
   }
}
