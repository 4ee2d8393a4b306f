package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

public final class CacheProvider implements Thunk {
    public final int variant;
    public final LoaderConfig holder;

    public CacheProvider(LoaderConfig config, int i) {
        this.variant = i;
        this.holder = config;
    }

    /**
     * Variant 0 builds a new in-memory cache on every call. Any other variant returns the
     * process-wide disk cache and creates it only on the first call.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.holder.context;
                Bitmap.Config[] configs = ImageUtils.CONFIGS;
                // Uses 20% of the app's memory class by default and 15% on low-RAM devices; if the
                // query throws, 20% is kept.
                double percent = 0.2;
                try {
                    Object systemService = ContextServices.getSystemService(context, ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception ignored) {}
                int size = 0;
                WeakCache weakCache = new WeakCache(5, (byte) 0);
                if (percent > 0.0) {
                    Bitmap.Config[] configs2 = ImageUtils.CONFIGS;
                    // Falls back to 256 MB when the memory-class lookup throws.
                    int memoryClass = 256;
                    try {
                        Object systemService = ContextServices.getSystemService(context, ActivityManager.class);
                        ActivityManager manager = (ActivityManager) systemService;
                        // 0x100000: the app requested a large heap
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception ignored) {}
                    // Converts megabytes to bytes. With the defaults, 0.2 × 256 × 1024 × 1024 =
                    // 53687091.2, which is truncated to 53687091 bytes.
                    size = (int) (percent * memoryClass * 1024.0 * 1024.0);
                }
                // A positive size gets a bounded strong cache. Otherwise a non-bounding one is
                // used. Both wrap the same weakCache that is also handed to MemoryCacheImpl.
                StrongCache strongCache = size > 0 ? new BoundedStrongCache(size, weakCache) : new EmptyStrongCache(weakCache, 8);
                return new MemoryCacheImpl(strongCache, weakCache);
            default:
                DiskCacheSingleton lock = DiskCacheSingleton.INSTANCE;
                Context context2 = (Context) this.holder.context;
                DiskCacheImpl diskCache;
                // The check and the creation happen under one lock, so concurrent callers all
                // receive the same instance and it is built only once.
                synchronized (lock) {
                    diskCache = DiskCacheSingleton.diskCache;
                    if (diskCache == null) {
                        StorageFileSystem fileSystem = FileSystems.SYSTEM;
                        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                        CleanupDispatcher policy = CleanupDispatcher.DEFAULT;
                        Bitmap.Config[] configs3 = ImageUtils.CONFIGS;
                        File cacheDir = context2.getCacheDir();
                        if (cacheDir == null) {
                            // Without a cache directory there is nowhere to put the disk cache.
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File file = CacheFiles.resolveCacheDirectory(cacheDir);
                        String separator = StoragePath.DIRECTORY_SEPARATOR;
                        StoragePath path = StoragePaths.fromFile(file);
                        // 2% of the volume, kept between 10 MB and 250 MB
                        long maxSize = 10485760L;
                        try {
                            File directory = path.toFile();
                            directory.mkdir();
                            String absolutePath = directory.getAbsolutePath();
                            StatFs fs = new StatFs(absolutePath);
                            // Takes 2% of the volume's total bytes and clamps the result to 10
                            // MB–250 MB. For a 64 GiB volume, 0.02 × 68719476736 ≈ 1374389534
                            // bytes, which is clamped to 262144000. If StatFs throws, maxSize
                            // stays at 10 MB.
                            maxSize = Ranges.coerceIn((long) (0.02 * fs.getBlockCountLong() * fs.getBlockSizeLong()), 10485760L,
                                    262144000L);
                        } catch (Exception ignored) {}
                        diskCache = new DiskCacheImpl(maxSize, policy, fileSystem, path);
                        DiskCacheSingleton.diskCache = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
