package com.naver.gfpsdk.inspector.file

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

/**
 * A [FileProvider] that provides URIs for files of the Ad Inspector.
 */
internal class GfpAdInspectorFileProvider : FileProvider() {
    companion object {
        /**
         * Gets the URI of the file provider for the given file.
         *
         * @param context the context to get the URI
         * @param file the file to get the URI
         * @return the URI of the file provider
         */
        fun getFileProviderUri(context: Context, file: File): Uri {
            // The authority is the package name plus ".GfpAdInspectorFileProvider", so it has to
            // match the provider's declared authority in the manifest or getUriForFile throws.
            return getUriForFile(
                context,
                context.packageName + ".GfpAdInspectorFileProvider",
                file
            )
        }
    }
}
