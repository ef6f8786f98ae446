/*
 * Copies one file between the app's data directory and a folder of the public Documents directory,
 * in either direction, and reports the outcome in a long toast. Each public method builds the
 * source and destination File objects and hands them to copyFile. copyFile creates the
 * destination's parent folders, streams the bytes through file channels and shows either a summary
 * or the exception text, so a failed copy is never thrown to the caller.
 */
package org.selvolia.poolshotcasin;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class My_Functions {

    // Shows a message to the user
    public static void message(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // Copies a file of the data directory (e.g. //data//<package>//databases//poolshotcasin.db)
    // to a folder of the public Documents directory, creating the folder
    public static void ExportFileToExternalStorage(Context context, String internalPath, String externalFolder, String fileName, String fileType) {
        // internalPath is resolved under Environment.getDataDirectory(); File collapses the
        // doubled separators that ScoresActivity passes, so the result is an ordinary nested path.
        File source = new File(Environment.getDataDirectory(), internalPath);
        File destinationFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), externalFolder);

        copyFile(context, source, new File(destinationFolder, fileName), fileType);
    }

    // Copies a file of a folder of the public Documents directory back over the file of the data
    // directory
    public static void ImportFileFromExternalStorage(Context context, String internalPath, String externalFolder, String fileName, String fileType) {
        File sourceFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), externalFolder);
        File destination = new File(Environment.getDataDirectory(), internalPath);

        copyFile(context, new File(sourceFolder, fileName), destination, fileType);
    }

    private static void copyFile(Context context, File source, File destination, String fileType) {
        // Creating the parent first lets an export into a not yet existing Documents folder
        // succeed, and lets an import recreate a missing databases folder.
        destination.getParentFile().mkdirs();
        try (FileChannel sourceChannel = new FileInputStream(source).getChannel();
             FileChannel destinationChannel = new FileOutputStream(destination).getChannel()) {
            // The whole source length is requested in one transfer from position 0; opening the
            // FileOutputStream has already truncated any old destination content.
            destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
            message(context, "File " + fileType + " " + source.getName() + " copied to " + destination.getParent());
        } catch (IOException ex) {
            // Any IOException lands here, including FileNotFoundException for a missing source
            // file, and is shown as the exception's text.
            message(context, "" + ex);
        }
    }
}
