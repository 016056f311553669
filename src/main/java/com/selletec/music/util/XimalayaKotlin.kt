/*
 * Holds an app-wide Context and starts third-party libraries from it. initialize stores the
 * context. initad then uses it to set up analytics with a key and channel from ChannelUtils, the
 * emoji kit and the Fresco image pipeline. initialize must run before initad or packageName, since
 * both read the stored context. FrescoInit bounds the disk and memory caches, and initializes
 * again with native code turned off if the native library fails to load.
 */
package com.selletec.music.util

import android.content.Context
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.internal.Supplier
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader
import com.lqr.emoji.LQRUIKit
import com.umeng.commonsdk.UMConfigure

object XimalayaKotlin{
    /**
     * Set by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    fun initialize(c: Context) {
        this.context = c
    }
    val packageName: String
        get() {
            return XimalayaKotlin.context.getPackageName()
        }

    fun initad(){
        if (context==null)return
        // preInit runs before init, and both get the same key and channel.
        UMConfigure.preInit(context,ChannelUtils.getUmengKey(context),ChannelUtils.getChannel(context))
        UMConfigure.init(context,ChannelUtils.getUmengKey(context),ChannelUtils.getChannel(context),UMConfigure.DEVICE_TYPE_PHONE,"")
        LQRUIKit.init(context)
        FrescoInit(context)
    }

    fun FrescoInit(context: Context) {
        // The disk cache lives in the app cache directory and is capped at 20 MB, then 10 MB and 5
        // MB as free disk space runs low.
        val mainDiskCacheConfig = DiskCacheConfig.newBuilder(context.applicationContext)
                .setBaseDirectoryPath(context.applicationContext.cacheDir)
                .setMaxCacheSize((20 * ByteConstants.MB).toLong())
                .setMaxCacheSizeOnLowDiskSpace((10 * ByteConstants.MB).toLong())
                .setMaxCacheSizeOnVeryLowDiskSpace((5 * ByteConstants.MB).toLong())
                .build()

        val configBuilder = ImagePipelineConfig.newBuilder(context).setDownsampleEnabled(true)
                .setBitmapMemoryCacheParamsSupplier(
                        Supplier<MemoryCacheParams> {
                            // Decoded bitmaps are capped at 30 MB and 256 entries, with up to 15
                            // MB waiting for eviction and no limit on the size of one entry.
                            val bitmapCacheParams = MemoryCacheParams((30 * ByteConstants.MB),256,(15 * ByteConstants.MB),Integer.MAX_VALUE,
                                    Integer.MAX_VALUE)
                            bitmapCacheParams
                        })
                .setEncodedMemoryCacheParamsSupplier(
                        Supplier<MemoryCacheParams> {
                            MemoryCacheParams(10 * ByteConstants.MB, // 内存缓存中总图片的最大大小,以字节为单位。
                                    Integer.MAX_VALUE, // 内存缓存中图片的最大数量。
                                    10 * ByteConstants.MB, // 内存缓存中准备清除但尚未被删除的总图片的最大大小,以字节为单位。
                                    Integer.MAX_VALUE, // 内存缓存中准备清除的总图片的最大数量。
                                    (8 * ByteConstants.MB)
                            ) // 内存缓存中单个图片的最大大小。
                        })
                .setMainDiskCacheConfig(mainDiskCacheConfig)
        Fresco.initialize(context,configBuilder.build())
        /**
         * 原生库加载失败时抛出 UnsatisfiedLinkError，此时关闭原生代码后重新初始化
         */
        try {
            ImagePipelineNativeLoader.load()
        } catch (e: UnsatisfiedLinkError) {
            // Shut down first, so the second initialize rebuilds the pipeline from the same
            // builder with native code disabled.
            Fresco.shutDown()
            configBuilder.experiment().setNativeCodeDisabled(true)
            Fresco.initialize(context,configBuilder.build())
        }
    }
}
