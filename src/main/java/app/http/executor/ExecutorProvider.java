/*
 * Picks, once at class load, how callbacks get run: the static instance is either the main-thread
 * provider or the base one, and each createExecutor call on it returns a fresh executor of that
 * kind.
 */
package app.http.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {
    public static final ExecutorProvider instance;
    static
    {
        // Posts to the main thread when running on Android, else uses a thread pool
        ExecutorProvider instanceLocal;
        try {
            // Only whether this class can be loaded is tested; a ClassNotFoundException keeps the
            // base provider.
            Class.forName("android.os.Build");
            instanceLocal=new MainThreadExecutorProvider();
        } catch (ClassNotFoundException e) {
            instanceLocal=new ExecutorProvider();
        }
        instance=instanceLocal;
    }
    public Executor createExecutor(){
        // A new pool is built on every call, not shared between calls.
        return Executors.newCachedThreadPool();
    }

    public static class MainThreadExecutorProvider extends ExecutorProvider{
        @Override
        public Executor createExecutor() {
            return new MainThreadExecutor();
        }
        public static class MainThreadExecutor implements Executor{

            public final Handler handler;

            public MainThreadExecutor()
            {
                // Bound to the main looper, so every posted command runs on the Android UI thread
                // whatever thread calls execute.
                handler = new Handler(Looper.getMainLooper());
            }

            @Override
            public void execute(Runnable command)
            {
                handler.post(command);
            }
        }


    }


}
