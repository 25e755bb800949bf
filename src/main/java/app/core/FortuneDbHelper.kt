/*
 * Acts as a general holder whose three untyped fields, _context, myDataBase and myDbHelper, mean
 * whatever the chosen constructor put in them, and each method casts them back to those types. A
 * method called on an instance built by a different constructor therefore fails with
 * ClassCastException or meets null. The roles include reading fortune rows from a bundled SQLite
 * file, finding or creating view models in a store, reading and writing SystemIdInfo rows in
 * transactions, posting lifecycle events, sizing and measuring widgets, looking up locations,
 * pairing a video controller with its callbacks, and keeping sorted parallel lists. For fortunes,
 * the order is the Context constructor, then createDataBase, then openDataBase, and only then
 * queryDescriptionByTitle.
 */
package app.core

import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.k0_2
import androidx.lifecycle.l_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2

import com.google.android.gms.internal.ads.ek
import com.google.android.gms.internal.ads.ne1
import com.google.android.gms.internal.ads.ql
import com.google.android.gms.internal.ads.zf0
import com.google.android.gms.internal.ads.zk

import ir.telrolix.coffeecupreading.App

import binder.ServiceInterface
import callback.EventCallback
import contentinfo.ContentPayload
import app.ui.DataBaseHelper
import executor.QueuedExecutor
import factory.ModelFactory
import fortune.Fortune
import inputcontent.ContentInfoSource
import loader.Loader
import logging.Logger
import measure.MeasureResult
import measurer.Measurer
import registry.Registry
import roomdb.CopyOpenHelper
import roomdb.Database
import roomdb.InsertionAdapter
import roomdb.Query
import roomdb.SharedStatement
import sqlite.OpenConfig
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqlitestatement.Statement
import systemid.DeleteStatement
import systemid.InsertAdapter
import systemid.SystemIdEntry
import taskexecutor.BackgroundExecutor
import taskexecutor.PostingExecutor
import viewmodel.EmptyExtras
import viewmodel.Extras
import viewmodel.MutableExtras
import widgets.Widget
import widgets.WidgetContainer
import workmodel.SystemIdDao

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

class FortuneDbHelper :
    ContentInfoSource,
    ContentPayload,
    OpenHelperFactory,
    BackgroundExecutor,
    SystemIdDao,
    EventCallback {
    /**
     * First slot; depending on the constructor it holds a Context, a view-model store, a Database,
     * a QueuedExecutor, a lock object or a list of names.
     */
    @JvmField
    var _context: Any? = null

    /**
     * Second slot: for example the open SQLiteDatabase, the view-model factory, a Handler, the
     * MeasureResult or the video controller.
     */
    @JvmField
    var myDataBase: Any? = null

    /**
     * Third slot: for example the DataBaseHelper, the creation extras, the pending lifecycle
     * runnable or the video callbacks.
     */
    @JvmField
    var myDbHelper: Any? = null

    companion object {
        @JvmField
        var instance: FortuneDbHelper? = null
    }

    /**
     * Tag 13 gives a bare object that the video methods lock on; tag 14 gives three empty mutable
     * lists for insertSorted; any other tag gives immutable empty lists and leaves myDbHelper
     * null.
     */
    constructor(i: Int) {
        when (i) {
            13 -> _context = Any()
            14 -> {
                _context = ArrayList<Any?>()
                myDataBase = ArrayList<Any?>()
                myDbHelper = ArrayList<Any?>()
            }
            else -> {
                _context = Collections.emptyList<Any?>()
                myDataBase = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * createDataBase and openDataBase both cast myDbHelper to this DataBaseHelper.
     */
    constructor(context: Context) {
        this._context = context
        myDbHelper = DataBaseHelper(_context as Context)
    }

    override fun onCreate() {}

    override fun getUri(): Uri? {
        return myDbHelper as Uri?
    }

    override fun getUriField(): Uri? {
        return _context as Uri?
    }

    override fun getNothing(): Any? {
        return null
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so postDispatch posts to the
     * thread that built this instance.
     */
    constructor(provider: s_2) {
        _context = u_2(provider)
        myDataBase = Handler()
    }

    constructor(store: r0_2, factory: ModelFactory) : this(store, factory, EmptyExtras.instance)

    /**
     * getViewModel reads these three slots as the store, the factory and the base extras.
     */
    constructor(store: r0_2, factory: q0_2, defaultCreationExtras: Extras) {
        _context = store
        myDataBase = factory
        myDbHelper = defaultCreationExtras
    }

    constructor(ql: ql, context: Context, uri: Uri) {
        _context = ql
        myDataBase = context
        myDbHelper = uri
    }

    /**
     * The slot order differs from the other constructors: ne goes in myDbHelper and the service in
     * _context.
     */
    constructor(ne: ne1, service: ServiceInterface, componentName: ComponentName) {
        myDbHelper = ne
        _context = service
        myDataBase = componentName
    }

    /**
     * Kotlin picks this overload over the Any? one when the first argument is Comparable, such as
     * a String. Here that argument lands in _context, while the generic overload puts its first
     * argument in myDbHelper.
     */
    constructor(comparable: Comparable<*>, first: Any?, second: Any?) {
        _context = comparable
        myDataBase = first
        myDbHelper = second
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        myDbHelper = first
        _context = second
        myDataBase = third
    }

    constructor(runnable: Runnable) {
        myDataBase = CopyOnWriteArrayList<Any?>()
        myDbHelper = HashMap<Any?, Any?>()
        _context = runnable
    }

    constructor(name: String, registry: Registry, loader: Loader) {
        myDbHelper = name
        _context = registry
        myDataBase = loader
    }

    /**
     * runInBackground needs this constructor, since it casts _context to QueuedExecutor.
     */
    constructor(service: ExecutorService) {
        myDataBase = Handler(Looper.getMainLooper())
        myDbHelper = PostingExecutor(0, this)
        _context = QueuedExecutor(service)
    }

    /**
     * applyMeasureSpec reuses this single MeasureResult, and applySize lays out this container.
     */
    constructor(container: WidgetContainer) {
        _context = ArrayList<Any?>()
        myDataBase = MeasureResult()
        myDbHelper = container
    }

    /**
     * The insert adapter and delete statement are built over the same db that the SystemIdInfo
     * methods run their transactions on.
     */
    constructor(db: Database) {
        _context = db
        myDataBase = InsertAdapter(this, db, 2)
        myDbHelper = DeleteStatement(this, db, 2)
    }

    /**
     * The checked IOException is logged and turned into an Error, so callers see an unchecked
     * failure.
     */
    fun createDataBase() {
        try {
            (myDbHelper as DataBaseHelper).createDatabase()
        } catch (e: IOException) {
            Log.e("DataAdapter", e.toString() + "  UnableToCreateDatabase")
            throw Error("UnableToCreateDatabase")
        }
    }

    fun openDataBase() {
        try {
            val helper = myDbHelper as DataBaseHelper
            App.log("DataBaseHelper-openDataBase()")
            // CREATE_IF_NECESSARY creates the file at this path when none exists, instead of
            // failing.
            helper.database = SQLiteDatabase.openDatabase(DataBaseHelper.databasePath + "Homa.ttf", null, SQLiteDatabase.CREATE_IF_NECESSARY)
            (myDbHelper as DataBaseHelper).close()
            // queryDescriptionByTitle reads this readableDatabase, not the database handle
            // opened above.
            myDataBase = (myDbHelper as DataBaseHelper).readableDatabase
        } catch (sqle: SQLException) {
            Log.e("DataAdapter", "open >>" + sqle.toString())
            // Logged, then rethrown unchanged.
            throw sqle
        }
    }

    fun runInBackground(runnable: Runnable) {
        (_context as QueuedExecutor).execute(runnable)
    }

    /**
     * Expects a String name in _context, a File in myDataBase and a delegate factory in
     * myDbHelper, which is the layout the Comparable constructor gives for a String, a File and a
     * factory.
     */
    override fun create(config: OpenConfig): OpenHelper {
        return CopyOpenHelper(
            config.context,
            _context as String?,
            myDataBase as File?,
            config.callback.version,
            (myDbHelper as OpenHelperFactory).create(config)
        )
    }

    /**
     * For a class a.B, the key becomes "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B";
     * local and anonymous classes have a null canonical name and are rejected.
     */
    fun getViewModel(modelClass: Class<out p0_2>): p0_2 {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * An instance already stored under the key is returned when it matches the class. Otherwise
     * the extras are copied with the key added under k0_2.h, and the factory's f creates the
     * model, falling back to b when f is an abstract method at run time. A replaced entry, such as
     * one of another class stored under the same key, has a() called on it after the new one is
     * stored.
     */
    fun getViewModel(modelClass: Class<out p0_2>, key: String): p0_2 {
        val existing = (_context as r0_2).a.get(key) as p0_2?
        if (modelClass.isInstance(existing)) {
            return existing as p0_2
        }
        val creationExtras = MutableExtras(myDbHelper as Extras)
        creationExtras.map.put(k0_2.h, key)
        val viewModel: p0_2 = try {
            (myDataBase as q0_2).f(modelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            (myDataBase as q0_2).b(modelClass)
        }
        val oldViewModel = (_context as r0_2).a.put(key, viewModel) as p0_2?
        oldViewModel?.a()
        return viewModel
    }

    /**
     * Returns null when no row matches or an exception is raised, since every exception here is
     * swallowed and the cursor is closed in finally.
     */
    fun queryDescriptionByTitle(title: Int): Fortune? {
        var cursor: Cursor? = null
        var a: Fortune? = null
        try {
            val sql = when {
                // The language selects the table; an unknown language uses the same table as "en".
                App.language.equals("fa", ignoreCase = true) -> "select * from falghahve where title = $title"
                App.language.equals("en", ignoreCase = true) -> "select * from falghahveen where title = $title"
                App.language.equals("es", ignoreCase = true) -> "select * from falghahvees where title = $title"
                App.language.equals("ar", ignoreCase = true) -> "select * from falghahvear where title = $title"
                else -> "select * from falghahveen where title = $title"
            }
            cursor = (myDataBase as SQLiteDatabase).rawQuery(sql, null)
            try {
                if (cursor.moveToFirst()) {
                    a = Fortune(3)
                    // Every matching row is copied into the same object, so with duplicate titles
                    // the last row's values are returned.
                    do {
                        a.mainDescription = cursor.getString(cursor.getColumnIndex("mdesc"))
                        a.firstDescription = cursor.getString(cursor.getColumnIndex("desc1"))
                        a.secondDescription = cursor.getString(cursor.getColumnIndex("desc2"))
                        a.title = cursor.getInt(cursor.getColumnIndex("title"))
                    } while (cursor.moveToNext())
                }
            } catch (ignored: Exception) {
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }
        return a
    }

    /**
     * A null id is bound as SQL NULL, and only the first result row is read. The cursor and
     * statement are released in finally, including when reading a column throws.
     */
    fun findSystemIdInfo(workSpecId: String?): SystemIdEntry? {
        val sql = "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        val _statement = Query.acquire(sql, 1)
        if (workSpecId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(workSpecId, 1)
        }

        val _sourceDb = _context as Database
        _sourceDb.assertNotMainThread()
        val _cursor = _sourceDb.query(_statement)
        try {
            val _cursorIndexOfWorkSpecId = _cursor.getColumnIndexOrThrow("work_spec_id")

            val _cursorIndexOfSystemId = _cursor.getColumnIndexOrThrow("system_id")
            val _result: SystemIdEntry?
            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId =
                    _cursor.getString(_cursorIndexOfWorkSpecId)

                val _tmpSystemId =
                    _cursor.getInt(_cursorIndexOfSystemId)

                _result = SystemIdEntry(_tmpWorkSpecId, _tmpSystemId)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()

            _statement.release()
        }
    }

    fun insertSystemIdInfo(systemIdInfo: SystemIdEntry) {
        val _db = _context as Database
        _db.assertNotMainThread()

        // If insert throws, setTransactionSuccessful is skipped and the transaction ends without
        // being marked successful.
        _db.beginTransaction()
        try {
            (myDataBase as InsertionAdapter).insert(systemIdInfo)

            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }

    fun deleteSystemIdInfo(workSpecId: String?) {
        val _db = _context as Database
        _db.assertNotMainThread()
        // The shared statement is returned to its owner in the finally block, including when
        // execute throws.
        val _stmt: Statement =
            (myDbHelper as SharedStatement).acquire()
        if (workSpecId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(workSpecId, 1)
        }

        _db.beginTransaction()
        try {
            _stmt.execute()

            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
            (myDbHelper as SharedStatement).release(_stmt)
        }
    }

    /**
     * A runnable still held from an earlier call is run directly before the new one is created.
     * The new runnable is posted at the front of the Handler's queue, ahead of any messages
     * already waiting.
     */
    fun postDispatch(event: l_2) {
        val previous = myDbHelper as o0_2?
        previous?.run()
        val runnable = o0_2(_context as u_2, event)
        myDbHelper = runnable
        (myDataBase as Handler).postAtFrontOfQueue(runnable)
    }

    constructor(context: Context, manager: LocationManager) {
        myDbHelper = TwilightState()
        _context = context
        myDataBase = manager
    }

    /**
     * The minimums are cleared while the new size is set, then restored, with negative values
     * stored as 0 (a minimum of -5 comes back as 0). The container is then laid out.
     */
    fun applySize(widget: WidgetContainer, width: Int, height: Int) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight
        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(width)
        widget.setHeight(height)
        widget.minWidth = if (minWidth < 0) 0 else minWidth
        widget.minHeight =
            if (minHeight < 0) 0 else minHeight
        (myDbHelper as WidgetContainer).layout()
    }

    /**
     * Returns null when the provider is disabled or any exception is raised.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((myDataBase as LocationManager).isProviderEnabled(provider)) {
                return (myDataBase as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Copies the widget's behaviours and size into the shared MeasureResult and runs the measurer.
     * When a behaviour is 3, dimensionRatio is positive and the matching default is 4, that
     * behaviour is set to 1 before measuring. The measured values are then written back to the
     * widget, and the solver-pass flag is returned.
     */
    fun applyMeasureSpec(measurer: Measurer, widget: Widget, useCurrentDimensions: Boolean): Boolean {
        (myDataBase as MeasureResult).horizontalBehavior = widget.dimensionBehaviors[0]
        (myDataBase as MeasureResult).verticalBehavior = widget.dimensionBehaviors[1]
        (myDataBase as MeasureResult).horizontalDimension = widget.getWidth()
        (myDataBase as MeasureResult).verticalDimension = widget.getHeight()
        (myDataBase as MeasureResult).measuredNeedsSolverPass = false
        (myDataBase as MeasureResult).useCurrentDimensions = useCurrentDimensions
        val horizontalBehavior = (myDataBase as MeasureResult).horizontalBehavior == 3
        val verticalBehavior = (myDataBase as MeasureResult).verticalBehavior == 3
        val horizontalDimensionFixed = horizontalBehavior && widget.dimensionRatio > 0.0f
        val verticalDimensionFixed = verticalBehavior && widget.dimensionRatio > 0.0f
        val l = widget.matchConstraintDefaults
        if (horizontalDimensionFixed && l[0] == 4) {
            (myDataBase as MeasureResult).horizontalBehavior = 1
        }
        if (verticalDimensionFixed && l[1] == 4) {
            (myDataBase as MeasureResult).verticalBehavior = 1
        }
        measurer.measure(widget, myDataBase as MeasureResult)
        widget.setWidth((myDataBase as MeasureResult).measuredWidth)
        widget.setHeight((myDataBase as MeasureResult).measuredHeight)
        widget.hasBaseline = (myDataBase as MeasureResult).measuredHasBaseline
        widget.baselineDistance = (myDataBase as MeasureResult).measuredBaseline
        // This overrides the copied flag: a baseline distance of 0 gives false even when
        // measuredHasBaseline was true.
        widget.hasBaseline = widget.baselineDistance > 0
        (myDataBase as MeasureResult).useCurrentDimensions = false
        return (myDataBase as MeasureResult).measuredNeedsSolverPass
    }

    fun setVideoLifecycleCallbacks(callbacks: zf0) {
        // Requires the tag-13 lock object in _context; the callbacks are stored even when no
        // controller is set yet, so a later setVideoController can apply them.
        synchronized(_context!!) {
            myDbHelper = callbacks
            val controller = myDataBase as ek?
            if (controller != null) {
                try {
                    controller.z2(zk(callbacks))
                } catch (e: RemoteException) {
                    Logger.error("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                }
            }
        }
    }

    /**
     * Keeps three parallel lists sorted by (d, d2) in ascending order, with d in myDbHelper and d2
     * in myDataBase; an equal pair goes after the existing ones. Example: with stored pairs (1.0,
     * 5.0) and (2.0, 1.0), inserting (2.0, 0.5) stops at index 1, because 2.0 equals 2.0 and 0.5 <
     * 1.0. Needs the tag-14 lists, since the other tags give immutable lists.
     */
    fun insertSorted(name: String, d: Double, d2: Double) {
        // first position whose stored pair sorts after (d, d2)
        var index = 0
        while (index < (_context as List<*>).size) {
            val doubleValue = (myDbHelper as List<*>)[index] as Double
            val doubleValue1 = (myDataBase as List<*>)[index] as Double
            if (d < doubleValue || doubleValue == d && d2 < doubleValue1) {
                break
            }
            index++
        }
        (_context as MutableList<Any?>).add(index, name)
        (myDbHelper as MutableList<Any?>).add(index, d)
        (myDataBase as MutableList<Any?>).add(index, d2)
    }

    fun setVideoController(controller: ek) {
        synchronized(_context!!) {
            myDataBase = controller
            val callbacks = myDbHelper as zf0?
            if (callbacks != null) {
                // The nested synchronized on the same lock is re-entrant, so this call does not
                // block.
                setVideoLifecycleCallbacks(callbacks)
            }
        }
    }

    override fun getClipDescription(): ClipDescription? {
        return myDataBase as ClipDescription?
    }
}
