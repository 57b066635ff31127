/*
 * Builds a name-indexed registry of FuncService objects: the constructor asks the subclass for its
 * list through createServices, keeps that list, and puts each entry with a non-empty name into a
 * hash map that findService reads. The index is filled only during construction, so lookups see
 * exactly the services the subclass returned at that moment.
 */
package com.solviren.master.funcservice.mgr;

import android.content.Context;
import android.text.TextUtils;

import com.solviren.master.funcservice.FuncService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能点列表的父类，由子类构造具体的功能点列表，这里按功能点名字建立索引。
 */

abstract public class AbstractFuncRegistry implements FuncRegistry {
    /**
     * When two services share a name, the later one in the list overwrites the earlier, so
     * findService returns the last.
     */
    private Map servicesByName;
    private List services;
    private boolean loaded;
    private Object lock;
    private Context context;

    public AbstractFuncRegistry(Context context) {
        this.loaded = false;
        this.lock = new Object();
        this.context = context;
        // Runs from the base constructor, before any subclass field initializer or constructor
        // body, so an implementation must not depend on its own instance fields.
        this.services = createServices(this.context);
        this.servicesByName = new HashMap();
        // A null list becomes an empty one, leaving the index empty and every lookup returning
        // null.
        if (this.services == null) {
            this.services = new ArrayList();
        } else {
            Iterator iter = this.services.iterator();
            while (iter.hasNext()) {
                FuncService service = (FuncService) iter.next();
                // Null entries and entries with a null or empty name stay in the list but are left
                // out of the index, so they can never be found by name.
                if (service != null && !TextUtils.isEmpty(service.getName())) {
                    this.servicesByName.put(service.getName(), service);
                }
            }
        }
    }

    abstract protected List createServices(Context context);

    /**
     * 通过功能点名字，找到具体的功能点
     */
    @Override
    public FuncService findService(String name) {
        return (FuncService) this.servicesByName.get(name);
    }
}
