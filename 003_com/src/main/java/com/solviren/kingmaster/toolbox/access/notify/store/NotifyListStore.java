/*
 * Keeps two growing lists, each in its own ReportDataStore file, with the file name passed as both
 * name arguments to save and load. Each append loads the saved list, adds the new items and saves
 * the whole list back.
 */
package com.solviren.kingmaster.toolbox.access.notify.store;

import com.solviren.masterlib.toolbox.perimission.report.ReportDataStore;

import java.util.ArrayList;
import java.util.List;

public class NotifyListStore
{

    private static final String FILE_NAME_LIST_ANST = "anst.dat";

    private static final String FILE_NAME_LIST_ANFS = "anfs.dat";

    public static void appendAnstList( List listPartial )
    {
        // A null or empty part returns without reading or writing the file.
        if ( listPartial == null || listPartial.size() == 0 )
        {
            return;
        }

        List listSaved = loadAnstList();
        listSaved.addAll( listPartial );
        ReportDataStore.save( listSaved, FILE_NAME_LIST_ANST, FILE_NAME_LIST_ANST );
    }

    public static List loadAnstList()
    {
        List list = null;
        try
        {
            // A failed or null load gives a fresh empty list, so the next append writes only its
            // own items over whatever the file held.
            list = (List) ReportDataStore.load( FILE_NAME_LIST_ANST, FILE_NAME_LIST_ANST );
        }
        catch ( Throwable e )
        {
        }
        return list == null ? new ArrayList() : list;
    }

    public static void appendAnfsList( List listPartial )
    {
        if ( listPartial == null || listPartial.size() == 0 )
        {
            return;
        }

        List listSaved = loadAnfsList();
        listSaved.addAll( listPartial );
        ReportDataStore.save( listSaved, FILE_NAME_LIST_ANFS, FILE_NAME_LIST_ANFS );
    }

    public static List loadAnfsList()
    {
        List list = null;
        try
        {
            list = (List) ReportDataStore.load( FILE_NAME_LIST_ANFS, FILE_NAME_LIST_ANFS );
        }
        catch ( Throwable e )
        {
        }
        return list == null ? new ArrayList() : list;
    }
}
