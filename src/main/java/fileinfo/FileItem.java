package fileinfo;

/**
 * One file of a chat's history: where it is, how it is shown (name, size, date, time) and the key
 * of its message, which selection reports.
 */
public class FileItem {

    private final String filePath;
    private final String fileName;
    private final String fileSize;
    private final String date;
    private final String time;
    private final String key;

    public FileItem(String filePath, String fileName, String fileSize, String date, String time, String key) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.date = date;
        this.time = time;
        this.key = key;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getKey() {
        return key;
    }
}
