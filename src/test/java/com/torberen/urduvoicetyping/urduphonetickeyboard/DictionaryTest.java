/*
 * Runs DBManager1 under Robolectric against the shipped asset database. It checks prefix lookups
 * in each table in frequency order, and checks that createDataBase leaves an existing file alone
 * but copies again once the file is gone.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private static DBManager1 dictionary() {
        // The singleton is cleared so that each call gets a manager bound to this test's
        // application, not one left over from an earlier test.
        ReflectionHelpers.setStaticField(DBManager1.class, "instance", null);
        return DBManager1.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void wordsOfTheLanguageStartingWithThePrefixMostFrequentFirst() {
        DBManager1 dictionary = dictionary();
        assertEquals(Arrays.asList("hello", "help"), dictionary.getAllRow("hel", "english"));
        assertEquals(Arrays.asList("پانی", "پاکستان", "پاک"), dictionary.getAllRow("پا", "urdu"));
        // An Urdu prefix searched in the English table matches nothing and gives an empty list
        // rather than null.
        assertEquals(Arrays.asList(), dictionary.getAllRow("پا", "english"));
    }

    @Test
    public void anInstalledDictionaryIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(context.getString(R.string.database_name));
        dictionary().createDataBase();
        long installed = file.length();
        // Overwriting the copy with three bytes lets the next createDataBase call show that it
        // keeps the file instead of restoring it.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        dictionary().createDataBase();
        assertEquals(3, file.length());
        file.delete();
        dictionary().createDataBase();
        assertEquals(installed, file.length());
    }
}
