/*
 * Asks for external storage permission and reads or writes whole text files in a com.mitaria.dict
 * folder at the root of external storage. writeInSdCard creates the folder when it is missing and
 * reports success as a boolean. readFromSdCard returns the file's text, or null. Both methods
 * print exceptions and swallow them instead of throwing. The permission request is asynchronous,
 * so its outcome is not known when requestPermission returns.
 */
package com.mitaria.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileUtil {

	public static void requestPermission(Activity activity) {
		// Only the read permission is checked, but read and write are requested together, with
		// request code 0 for the activity's result callback.
		if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
				Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE},
					0);
		}
	}

    public static boolean writeInSdCard(String filename, String content){
        Writer output = null;
        try {
            // Files live in a com.mitaria.dict folder at the root of external storage; mkdirs
            // failure is not checked and surfaces when opening the file.
            File file = new File(Environment.getExternalStorageDirectory() + "/com.mitaria.dict/");
            if(!file.exists()){
                file.mkdirs();
            }
            file = new File(file.getAbsolutePath() + "/" + filename);
            // FileOutputStream replaces any existing content of the file; text is encoded as
            // UTF-8.
            output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            output.write(content);
            // Returns true only after the content is flushed; the finally block still closes the
            // writer.
            output.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(output!=null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    // returns null for an empty file; on a read error returns what was read so far
    public static String readFromSdCard(String filename){
        BufferedReader br = null;
        String result = null;
        try {
            File SDPath = new File(Environment.getExternalStorageDirectory() + "/com.mitaria.dict/");
            File file = new File(SDPath.getAbsolutePath()+"/"+filename);
            String line = null;
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            while ((line = br.readLine()) != null) {
                if (result == null) {
                    result = "";
                }
                // Each line gets a trailing newline, so a file holding a and b on two lines with
                // no final newline comes back as "a\nb\n".
                result = result + line + "\n";
            }
            br.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(br!=null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
