/*
 * Maps a TaskRequest to a FileBackedBlob built from the request's descriptor and the owning
 * BlobStore's index, backup and content files. A null request, or one equal to the default
 * instance, maps to null.
 */
package unnamed;

import java.io.File;

public final class FileInfoMapper implements MappingFunction {
    public final BlobStore owner;

    public FileInfoMapper(BlobStore blobStore) {
        this.owner = blobStore;
    }

    @Override
    public final Object apply(Object obj) {
        TaskRequest taskRequest = (TaskRequest) obj;
        if (taskRequest == null || taskRequest.equals(TaskRequest.getDefaultInstance())) {
            return null;
        }
        TaskDescriptor descriptor = taskRequest.getDescriptor();
        BlobStore blobStore = this.owner;
        // The index file is fetched from the store's supplier on every call, so each blob gets
        // whatever that supplier returns at that moment.
        File indexFile = ((FileStore) blobStore.indexFileSupplier.get()).getFile();
        File contentFile = blobStore.contentFile;
        return new FileBackedBlob(descriptor, indexFile, blobStore.backupFileStore.getFile(), contentFile);
    }
}
