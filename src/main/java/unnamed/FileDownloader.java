package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.service.DownloadService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * HttpClient-based downloader with retries. A partial download recorded in the progress store
 * is resumed from the length of the local file.
 */

public final class FileDownloader {
    public static boolean ready;
    private static final String[] strings;

    // resuming progress store and handler
    private Bundle progressStore;
    DownloadHandler handler = null;

    // progress status
    long downloadedBytes = 0, totalSize = 0;

    // flag to store cancel status
    public boolean cancelled = false;

    // constants
    private static final int UPDATE_PROGRESS = 0;
    private static final int STATUS_CONTINUE = 0;
    private static final int STATUS_EMPTY_FILE_PATH = -1;
    private static final int STATUS_BAD_CONNECTION = -2;
    private static final int STATUS_FILE_NOT_FOUND = -3;
    private static final int STATUS_CHECKSUM_MISMATCH = 2;
    private static final int STATUS_CANCELLED = 1;
    private static final int MAX_DOWNLOAD_RETRY = 3;
    private static final int DOWNLOAD_BUFFER_SIZE = 1024;
    private static final int CONNECTION_TIMEOUT = 30 * 1000;

    // codes passed to the download listener
    private static final int RESULT_STOPPED = 1;
    private static final int RESULT_FAILED = 2;
    private static final int RESULT_NOT_FOUND = 3;

    static {
        // strings are stored XOR-encoded and decoded once when the class is loaded
        String[] encoded = new String[] {
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 55;
                        break;
                    case 1:
                        key = 33;
                        break;
                    case 2:
                        key = 127;
                        break;
                    case 3:
                        key = 98;
                        break;
                    default:
                        key = 13;
                        break;
                }
                chars[j] = (char) (key ^ chars[j]);
            }
            decoded[i] = new String(chars).intern();
        }
        strings = decoded;
        ready = true;
    }

    /**
     * Construct downloader class and run the download.
     *
     * @param context          context whose main looper drives the handler.
     * @param task             download task object containing path and checksum.
     * @param progressStore    store of the total lengths of partial downloads, keyed by URL.
     * @param downloadlistener reference to the download listener.
     * @param startId          not used.
     */

    public FileDownloader(Context context, DownloadTask task, Bundle progressStore, DownloadListener downloadlistener, int startId) {
        LogUtil.verbose();
        cancelled = false;

        // saving external information
        this.progressStore = progressStore;
        handler = new DownloadHandler(this, context.getMainLooper(), downloadlistener);
        handler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 2000);

        for (int i = 0; ready; ) {
            if (cancelled) {
                LogUtil.debug();
                // drop pending handler messages
                handler.removeCallbacksAndMessages(null);
                downloadlistener.onStatus(RESULT_STOPPED);
                return;
            }

            // check if this has no retries left
            if (task.retries == 0) {
                LogUtil.warn();
                if (downloadlistener != null) {
                    cancelled = true;
                    DownloadService.a.remove(task);
                    handler.removeCallbacksAndMessages(null);
                    downloadlistener.onStatus(RESULT_FAILED);
                }
                return;
            }

            // give up after too many bad files
            if (i >= MAX_DOWNLOAD_RETRY) {
                LogUtil.warn();
                if (downloadlistener != null) {
                    cancelled = true;
                    DownloadService.a.remove(task);
                    handler.removeCallbacksAndMessages(null);
                    downloadlistener.onStatus(RESULT_FAILED);
                }
                return;
            }

            int status = performDownload(context, downloadlistener, task);
            if (task.retries == -1) // still no length to size the retries by: the fewest tries
                task.retries = sizeToRetries(0);
            task.retries--;
            switch (status) {
                // download complete
                case STATUS_CANCELLED:
                    LogUtil.info();
                    handler.removeCallbacksAndMessages(null);
                    cancelled = true;
                    return;

                // file on server not found
                case STATUS_FILE_NOT_FOUND:
                    cancelled = true;
                    DownloadService.a.remove(task);
                    handler.removeCallbacksAndMessages(null);
                    downloadlistener.onStatus(RESULT_NOT_FOUND);
                    return;

                // file was bad and has been deleted
                case STATUS_CHECKSUM_MISMATCH:
                    (new StringBuilder(strings[10])).append(task.retries).toString();
                    LogUtil.info();
                    i++; // count bad files
                    break;

                // retry after a pause
                case STATUS_CONTINUE:
                    (new StringBuilder(strings[11])).append(task.retries).toString();
                    LogUtil.info();
                    // sleep thread for 3 secs
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                    break;

                // I/O failure, retry after a pause
                case STATUS_EMPTY_FILE_PATH:
                    (new StringBuilder(strings[9])).append(task.retries).toString();
                    LogUtil.info();
                    // sleep thread for 3 secs
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                    break;

                default:
                    LogUtil.info();
                    cancelled = true;
                    DownloadService.a.remove(task);
                    handler.removeCallbacksAndMessages(null);
                    downloadlistener.onStatus(RESULT_FAILED);
                    return; // unrecoverable failure
            }
        }

        // download stops
        LogUtil.debug();
        handler.removeCallbacksAndMessages(null);
        cancelled = true;
        downloadlistener.onStatus(RESULT_STOPPED);
    }


    /**
     * Convert file size to number of attempts (10, 20, ..., 50) times a constant
     * multiplier inflation.
     *
     * @param fileSize original http header content length.
     * @return number of tries before execution stops.
     */

    private static int sizeToRetries(long fileSize) {
        final int MAX_RETRY = 50;
        final double RETRY_MULTIPLIER = 1.1;
        final int REFERENCE_FILE_SIZE = 1024 * 1024 * 10; // equivalent to 10 MB
        long unitSize = fileSize / REFERENCE_FILE_SIZE;

        if (unitSize < 1)
            return (int) (10 * RETRY_MULTIPLIER);

        if (unitSize > MAX_RETRY / 10)
            return (int) (MAX_RETRY * RETRY_MULTIPLIER);

        return (int) (unitSize * 10 * RETRY_MULTIPLIER);
    }

    /**
     * Perform HTTP file request with error handling. Resume a partial download when its total
     * length is recorded, or download from scratch otherwise.
     *
     * @param context          context used to resolve the target directory.
     * @param downloadListener reference to the download listener.
     * @param task             object that stores path and checksum.
     * @return integer status to indicate the result.
     */

    private int performDownload(Context context, DownloadListener downloadListener, DownloadTask task) {
        HttpResponse response;
        HttpGet httpGet;
        HttpEntity entity = null;
        InputStream inputStream = null;
        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        FileOutputStream fos = null;
        int status = 1;
        long offset;
        String url = task.url();
        String dir, filename;
        String checksum = task.checksum();

        dir = "";
        filename = "";

        // preparing file path for downloading
        if (task.isPublicDirectory()) {
            dir = PathUtils.getPublicDirectory(context);
            filename = task.fileName + strings[21];
        } else if (task.isCacheDirectory()) {
            dir = PathUtils.getCacheDirectory(context);
            filename = task.fileName;
        } else if (task.isCustomDirectory()) {
            dir = PathUtils.getCustomDirectory(context, task.fileName);
            filename = task.fileName + FileNameUtils.getSuffix(task.url());
        }

        // download using file paths
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir) || TextUtils.isEmpty(filename)) {
            (new StringBuilder(strings[18])).append(url).append(strings[12]).append(dir).append(strings[20]).append(filename).toString();
            LogUtil.error();
            return STATUS_BAD_CONNECTION;
        }

        // verbose the final paths
        (new StringBuilder(strings[13])).append(url).append(strings[14]).append(dir).append(strings[15]).append(filename).toString();
        LogUtil.debug();

        // create file structure if all directories do not exist
        File saveFolder = new File(dir);
        if (!saveFolder.isDirectory()) {
            saveFolder.mkdirs();
        }

        // total length recorded by an earlier partial download, or -1
        long totalLength = progressStore.getLong(url, -1);

        // check if downloading progress in the save file
        if (totalLength > 0) {
            // fetch previously downloaded byte
            LogUtil.debug();
            File saveFile = new File(dir, filename);
            if (saveFile.exists()) {
                LogUtil.verbose();
                offset = saveFile.length();
            } else {
                offset = 0;
                LogUtil.verbose();
                try {
                    saveFile.createNewFile();
                } catch (IOException e) {
                    LogUtil.failure();
                    return STATUS_BAD_CONNECTION;
                }
            }

            (new StringBuilder(strings[22])).append(offset).toString();
            LogUtil.debug();

            if (task.retries == -1) {
                LogUtil.info();
                task.retries = sizeToRetries(totalLength);
            }

            // prepare of making http request
            httpGet = buildRequest(url, offset);
            DefaultHttpClient httpClient = createHttpClient();

            try {
                response = httpClient.execute(httpGet);
                if (response != null) {
                    int statusCode = response.getStatusLine().getStatusCode();

                    if (statusCode == 200 || statusCode == 206) { // Ok or Partial content
                        entity = response.getEntity();
                        if (entity.isStreaming()) {
                            // remaining length must complete the recorded total
                            if (getContentLength(response) + offset == totalLength) {

                                // get Stream content from client
                                inputStream = entity.getContent();

                                if (inputStream != null) {
                                    input = new BufferedInputStream(inputStream);

                                    // append to the partial file
                                    fos = new FileOutputStream(saveFile, true);
                                    output = new BufferedOutputStream(fos);

                                    // creating a byte array for IO stream
                                    byte data[] = new byte[DOWNLOAD_BUFFER_SIZE];

                                    // getting ready for content transfer
                                    int read;
                                    while ((read = input.read(data)) != -1) {
                                        if (cancelled) {
                                            LogUtil.warn();
                                            throw new DownloadException(strings[19]);
                                        }
                                        // writing byte stream
                                        output.write(data, 0, read);
                                        offset += read;

                                        this.downloadedBytes = offset;
                                        this.totalSize = totalLength;
                                    }

                                    output.flush();
                                    LogUtil.info();
                                    // verify the file is intact
                                    if (saveFile != null && saveFile.length() == totalLength
                                            && FileVerifier.verify(checksum, saveFile)) {
                                        progressStore.remove(url);
                                        if (downloadListener != null)
                                            downloadListener.onFinished(saveFile.getAbsolutePath(), false);
                                        return STATUS_CANCELLED;
                                    }
                                    LogUtil.warn(); // length or checksum mismatch
                                    // delete failed file
                                    if (!saveFile.delete()) {
                                        LogUtil.error();
                                        return STATUS_BAD_CONNECTION;
                                    }
                                    return STATUS_CHECKSUM_MISMATCH;
                                } else { // null inputStream
                                    LogUtil.warn();
                                    return STATUS_CONTINUE;
                                }
                            } else { // local and remote length mismatch
                                LogUtil.error();
                                // starting download from scratch
                                progressStore.remove(url);
                                if (!saveFile.delete())
                                    LogUtil.error();
                                return STATUS_CONTINUE;
                            }
                        } else { // entity is not streaming
                            LogUtil.error();
                            return STATUS_BAD_CONNECTION;
                        }
                    } else if (statusCode == 416) { // requested range not satisfiable
                        LogUtil.error();
                        // starting download from scratch
                        progressStore.remove(url);
                        if (!saveFile.delete())
                            LogUtil.error();
                        return STATUS_CONTINUE;
                    } else if (statusCode == 404) {
                        // file not found (404)
                        (new StringBuilder(strings[17])).append(url).toString();
                        LogUtil.info();
                        return STATUS_FILE_NOT_FOUND;
                    } else { // other status code
                        (new StringBuilder(strings[16])).append(statusCode).toString();
                        LogUtil.warn();
                        return STATUS_BAD_CONNECTION;
                    }
                }
                // no response
                LogUtil.warn();
                return STATUS_CONTINUE;
            } catch (NumberFormatException ignored) {
                // when number extracted from HTTP header is not a long type
                LogUtil.failure();
                return STATUS_BAD_CONNECTION;
            } catch (ClientProtocolException e) {
                // occur when protocol issue occurred
                LogUtil.failure();
                return STATUS_BAD_CONNECTION;
            } catch (IllegalStateException e) {
                LogUtil.failure();
                return STATUS_BAD_CONNECTION;
            } catch (FileNotFoundException e) {
                LogUtil.failure();
                return STATUS_BAD_CONNECTION;
            } catch (IOException ex) {
                LogUtil.ioError();
                return STATUS_EMPTY_FILE_PATH;
            } catch (DownloadException ignored) {
                LogUtil.downloadError();
                return STATUS_BAD_CONNECTION;
            } finally {
                // close all streams
                closeQuietly(inputStream, input, fos, output, entity);
            }
        } else {
            // download progress record not found
            File saveFile = new File(dir, filename);
            if (saveFile.exists() && saveFile.length() > 0) {
                if (saveFile.length() > 0) {
                    // check whether the existing file is already complete
                    httpGet = buildRequest(url, -1);
                    DefaultHttpClient httpClient = createHttpClient();

                    try {
                        // get server-reported file length from header
                        long remoteLength = getContentLength(httpClient.execute(httpGet));

                        // compare with local file length and checksum
                        if (saveFile.length() == remoteLength && FileVerifier.verify(checksum, saveFile)) {
                            LogUtil.info();

                            // notify download complete
                            if (downloadListener != null)
                                downloadListener.onFinished(saveFile.getAbsolutePath(), true); // file already existed
                            return STATUS_CANCELLED;
                        }

                        (new StringBuilder(strings[24])).append(saveFile.length()).append(strings[23]).append(remoteLength).toString();
                        LogUtil.debug();
                        if (!saveFile.delete()) { // remove mismatching file
                            LogUtil.error();
                            return STATUS_BAD_CONNECTION;
                        }

                        return STATUS_CHECKSUM_MISMATCH;
                    } catch (ClientProtocolException e) {
                        // occur when protocol issue occurred
                        LogUtil.failure();
                        status = STATUS_BAD_CONNECTION;
                    } catch (IOException ex) {
                        LogUtil.ioError();
                        status = STATUS_EMPTY_FILE_PATH;
                    } catch (DownloadException ignored) {
                        LogUtil.downloadError();
                        status = STATUS_BAD_CONNECTION;
                    } finally {
                        // only the header was wanted: close the connection instead of reading the body
                        httpClient.getConnectionManager().shutdown();
                    }
                } else {
                    LogUtil.error();
                    status = STATUS_BAD_CONNECTION;
                }
            } else { // missing or empty file
                LogUtil.verbose();

                // prepare of making http request
                httpGet = buildRequest(url, -1);
                DefaultHttpClient httpClient = createHttpClient();

                try {
                    response = httpClient.execute(httpGet);
                    if (response != null) {
                        int statusCode = response.getStatusLine().getStatusCode();

                        if (statusCode == 200) {
                            entity = response.getEntity();

                            if (entity.isStreaming()) {
                                // record the total length so the download can be resumed
                                long contentLength = getContentLength(response);
                                progressStore.putLong(url, contentLength);
                                task.retries = sizeToRetries(contentLength);

                                // get Stream content from client
                                inputStream = entity.getContent();

                                if (inputStream != null) {
                                    input = new BufferedInputStream(inputStream);

                                    // getting a fresh output file ready
                                    saveFile.delete();
                                    saveFile.createNewFile();
                                    fos = new FileOutputStream(saveFile);
                                    output = new BufferedOutputStream(fos);

                                    // creating a byte array for IO stream
                                    byte data[] = new byte[DOWNLOAD_BUFFER_SIZE];
                                    long total = 0;

                                    // getting ready for content transfer
                                    int read;
                                    while ((read = input.read(data)) != -1) {
                                        if (cancelled) {
                                            LogUtil.warn();
                                            throw new DownloadException(strings[19]);
                                        }
                                        // writing byte stream
                                        output.write(data, 0, read);
                                        total += read;

                                        this.downloadedBytes = total;
                                        this.totalSize = contentLength;
                                    }

                                    output.flush();

                                    // verify the file is intact
                                    if (saveFile != null && saveFile.length() == contentLength
                                            && FileVerifier.verify(checksum, saveFile)) {
                                        progressStore.remove(url);
                                        if (downloadListener != null)
                                            downloadListener.onFinished(saveFile.getAbsolutePath(), false);
                                        return STATUS_CANCELLED;
                                    }
                                    LogUtil.warn(); // length or checksum mismatch
                                    if (!saveFile.delete()) { // delete failed file
                                        LogUtil.error();
                                        return STATUS_BAD_CONNECTION;
                                    }
                                    return STATUS_CHECKSUM_MISMATCH;
                                } else { // null inputStream
                                    LogUtil.warn();
                                    return STATUS_CONTINUE;
                                }
                            } else {
                                // entity is not streaming
                                LogUtil.error();
                                return STATUS_BAD_CONNECTION;
                            }
                        } else if (statusCode == 404) {
                            // file not found (404)
                            (new StringBuilder(strings[17])).append(url).toString();
                            LogUtil.info();
                            return STATUS_FILE_NOT_FOUND;
                        } else { // other status code
                            (new StringBuilder(strings[16])).append(statusCode).toString();
                            LogUtil.warn();
                            return STATUS_BAD_CONNECTION;
                        }
                    }
                    // no response
                    LogUtil.warn();
                    return STATUS_CONTINUE;
                } catch (NumberFormatException ignored) {
                    // when number extracted from HTTP header is not a long type
                    LogUtil.failure();
                    return STATUS_BAD_CONNECTION;
                } catch (ClientProtocolException e) {
                    // occur when protocol issue occurred
                    LogUtil.failure();
                    return STATUS_BAD_CONNECTION;
                } catch (IllegalStateException e) {
                    LogUtil.failure();
                    return STATUS_BAD_CONNECTION;
                } catch (FileNotFoundException e) {
                    LogUtil.failure();
                    return STATUS_BAD_CONNECTION;
                } catch (IOException ex) {
                    LogUtil.ioError();
                    return STATUS_EMPTY_FILE_PATH;
                } catch (DownloadException ignored) {
                    LogUtil.downloadError();
                    return STATUS_BAD_CONNECTION;
                } finally {
                    // close all streams
                    closeQuietly(inputStream, input, fos, output, entity);
                }
            }
        }
        return status;
    }

    /**
     * Read the server-reported content size from the HTTP response header.
     *
     * @param response HTTP GET response
     * @return content length, always positive
     * @throws DownloadException if the length is not reported or not positive
     */

    private static long getContentLength(HttpResponse response) throws DownloadException {
        // get server-reported file length from header, -1 when there is no such header
        long length = response.containsHeader(strings[8]) ? Long.valueOf(response.getFirstHeader(strings[8]).getValue()) : -1;

        // check length validity
        if (length > 0)
            return length;
        else
            throw new DownloadException(strings[7]);
    }

    /**
     * Build HTTP GET request based on given URL and offset.
     *
     * @param url    http url address.
     * @param offset resuming offset - if less than 0, will ignore
     * @return built HttpGet object.
     */

    private static HttpGet buildRequest(String url, long offset) {
        // prepare http request
        HttpGet httpGet = new HttpGet(url);
        httpGet.addHeader(strings[5], strings[3]);
        httpGet.addHeader(strings[0], strings[2]);
        if (offset >= 0)
            httpGet.addHeader(strings[4], strings[1] + offset + ""); // offset header only when an offset is given

        return httpGet;
    }

    /**
     * Build DefaultHttpClient instance by assigning http parameters.
     *
     * @return DefaultHttpClient using HTTP/1.1, TCP no-delay and 30 second timeouts
     */

    private static DefaultHttpClient createHttpClient() {
        // setup client
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(httpParams, strings[6]);
        HttpConnectionParams.setTcpNoDelay(httpParams, true);
        HttpConnectionParams.setConnectionTimeout(httpParams, CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, CONNECTION_TIMEOUT);

        return new DefaultHttpClient(httpParams);
    }

    /**
     * Close the given streams and consume the entity quietly.
     *
     * @param inputStream      http or network inputStream.
     * @param input            buffered input stream.
     * @param fileOutputStream file output stream.
     * @param output           buffered output stream.
     * @param httpEntity       entity of the HTTP GET response.
     */

    private static void closeQuietly(InputStream inputStream, BufferedInputStream input, FileOutputStream fileOutputStream, BufferedOutputStream output, HttpEntity httpEntity) {
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (httpEntity != null) {
            try {
                httpEntity.consumeContent();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Check if a listener status code reports a failed download.
     *
     * @param downloadStatus status code passed to the download listener.
     * @return true for the failure codes 2 and 3, false otherwise.
     */

    public static boolean isTerminalCode(int downloadStatus) {
        return RESULT_FAILED == downloadStatus || RESULT_NOT_FOUND == downloadStatus;
    }
}
