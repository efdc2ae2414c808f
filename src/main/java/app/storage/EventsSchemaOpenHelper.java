/*
 * Defines the SQLite schema for six tables (events, aliases, metrics, metric_contexts, tpd_usage
 * and errors) and the hooks that create, drop, open and check it. createAllTables writes the table
 * and index definitions, plus a room_master_table row holding the same hash string passed to the
 * constructor. dropAllTables removes the six data tables. onOpen turns on foreign-key enforcement
 * before handing the connection to the database field. onValidateSchema rebuilds the expected
 * description of every table and compares it with what the open database reports, table by table,
 * stopping at the first difference.
 */
package app.storage;

import com.google.android.gms.internal.cast.h8_2;
import com.welredor.android.common.room.WelredorDb_Impl;

import dbutil.MigrationUtils;

import roomdb.OpenHelperDelegate;

import schema.TableInfo;

import sqlite.Database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class EventsSchemaOpenHelper extends OpenHelperDelegate {
   /**
    * Database object given at construction; onOpen passes each opened connection to its t method.
    */
   public final WelredorDb_Impl database;

   public EventsSchemaOpenHelper(final WelredorDb_Impl database) {
      // The first hex string must stay identical to the identity_hash inserted in createAllTables,
      // so a schema change has to update both places together.
      super(6, "b1ea11785451dabe962ab12b955c56c8", "dc9d712fded090d43715dcb3672c2e76");
      this.database = database;
   }

   @Override
   public final void createAllTables(Database database) {
      // Every statement here uses IF NOT EXISTS, so running it against a database that already has
      // some of these tables or indices leaves those untouched instead of failing.
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `sessionId` TEXT, `visitId` TEXT, `segments` TEXT NOT NULL, `properties` TEXT NOT NULL, `welredorId` TEXT NOT NULL)");
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS `aliases` (`tag` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER, `expiry` INTEGER, PRIMARY KEY(`tag`))");
      // metrics references metric_contexts(id) before that table is declared; SQLite accepts this
      // because foreign keys are checked on writes, not at CREATE. ON DELETE CASCADE removes a
      // context's metrics when the context row is deleted, but only while foreign keys are
      // enabled, as onOpen does.
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `contextId` INTEGER NOT NULL, `dimensions` TEXT NOT NULL, FOREIGN KEY(`contextId`) REFERENCES `metric_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      h8_2.b(database, "CREATE INDEX IF NOT EXISTS `index_metrics_contextId` ON `metrics` (`contextId`)");
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS `metric_contexts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCount` INTEGER NOT NULL, `segmentCount` INTEGER NOT NULL, `referrer` TEXT NOT NULL)");
      // The unique index allows at most one metric_contexts row for each (eventCount,
      // segmentCount, referrer) triple; a second row with the same triple violates the constraint.
      h8_2.b(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_metric_contexts_eventCount_segmentCount_referrer` ON `metric_contexts` (`eventCount`, `segmentCount`, `referrer`)");
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS `tpd_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `tpdSegments` TEXT NOT NULL)");
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `qlRuntimeVersion` TEXT, `welredorJavascriptVersion` TEXT, `timeStamp` INTEGER NOT NULL, `userId` TEXT, `errorMessage` TEXT, `stackTrace` TEXT, `additionDetails` TEXT, `hostApp` TEXT, `device` TEXT, `isPublished` INTEGER NOT NULL)");
      // room_master_table keeps one row with the fixed id 42; INSERT OR REPLACE overwrites that
      // row on repeat runs instead of adding a second one.
      h8_2.b(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      h8_2.b(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1ea11785451dabe962ab12b955c56c8')");
   }

   @Override
   public final void dropAllTables(Database database) {
      // Only the six data tables are dropped, and room_master_table is left in place. metrics is
      // dropped before metric_contexts, the table it references, so the child goes first.
      h8_2.b(database, "DROP TABLE IF EXISTS `events`");
      h8_2.b(database, "DROP TABLE IF EXISTS `aliases`");
      h8_2.b(database, "DROP TABLE IF EXISTS `metrics`");
      h8_2.b(database, "DROP TABLE IF EXISTS `metric_contexts`");
      h8_2.b(database, "DROP TABLE IF EXISTS `tpd_usage`");
      h8_2.b(database, "DROP TABLE IF EXISTS `errors`");
   }

   @Override
   public final void onCreate(Database database) {
   }

   @Override
   public final void onOpen(Database database) {
      // SQLite enforces foreign keys per connection and leaves them off by default, so this is set
      // on every open, before the connection reaches database.t. Without it the cascade from
      // metric_contexts to metrics does not happen.
      h8_2.b(database, "PRAGMA foreign_keys = ON");
      this.database.t(database);
   }

   @Override
   public final void onPostMigrate(Database database) {
   }

   @Override
   public final void onPreMigrate(Database db) {
      MigrationUtils.prepareForMigration(db);
   }

   @Override
   public final OpenHelperDelegate.ValidationResult onValidateSchema(Database db) {
      // Each expected table is described by a column map, a foreign-key set and an index set, each
      // sized to its entry count, here nine columns for events. In each Column, the first argument
      // is 1 for the primary-key column and 0 otherwise. The boolean mirrors that column's NOT
      // NULL in createAllTables, for example true for name and false for userId.
      HashMap columnsEvents = new HashMap(9);
      columnsEvents.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
      columnsEvents.put("userId", new TableInfo.Column(0, "userId", "TEXT", null, false, 1));
      columnsEvents.put("name", new TableInfo.Column(0, "name", "TEXT", null, true, 1));
      columnsEvents.put("time", new TableInfo.Column(0, "time", "INTEGER", null, true, 1));
      columnsEvents.put("sessionId", new TableInfo.Column(0, "sessionId", "TEXT", null, false, 1));
      columnsEvents.put("visitId", new TableInfo.Column(0, "visitId", "TEXT", null, false, 1));
      columnsEvents.put("segments", new TableInfo.Column(0, "segments", "TEXT", null, true, 1));
      columnsEvents.put("properties", new TableInfo.Column(0, "properties", "TEXT", null, true, 1));
      columnsEvents.put("welredorId", new TableInfo.Column(0, "welredorId", "TEXT", null, true, 1));
      HashSet foreignKeysEvents = new HashSet(0);
      HashSet indicesEvents = new HashSet(0);
      TableInfo _infoEvents = new TableInfo("events", columnsEvents, foreignKeysEvents, indicesEvents);
      // The expected description is compared with the one read from db. On a mismatch the result
      // carries false and a message holding both descriptions, so the failing table and its
      // differences appear in one string.
      TableInfo existingEvents = TableInfo.Reader.read(db, "events");
      if (!_infoEvents.equals(existingEvents)) {
         return new OpenHelperDelegate.ValidationResult(false, "events(com.welredor.android.event.db.model.EventEntity).\n Expected:\n" + _infoEvents + "\n Found:\n" + existingEvents);
      } else {
         // Tables are checked in a fixed order: events, aliases, metrics, metric_contexts,
         // tpd_usage, errors. Each check runs only after all earlier ones matched, so a result
         // reports at most one mismatched table.
         HashMap columnsAliases = new HashMap(4);
         // tag is the primary key of aliases, a TEXT column rather than an autoincrement id;
         // priority and expiry are nullable.
         columnsAliases.put("tag", new TableInfo.Column(1, "tag", "TEXT", null, true, 1));
         columnsAliases.put("name", new TableInfo.Column(0, "name", "TEXT", null, true, 1));
         columnsAliases.put("priority", new TableInfo.Column(0, "priority", "INTEGER", null, false, 1));
         columnsAliases.put("expiry", new TableInfo.Column(0, "expiry", "INTEGER", null, false, 1));
         HashSet foreignKeysAliases = new HashSet(0);
         HashSet indicesAliases = new HashSet(0);
         TableInfo _infoAliases = new TableInfo("aliases", columnsAliases, foreignKeysAliases, indicesAliases);
         TableInfo existingAliases = TableInfo.Reader.read(db, "aliases");
         if (!_infoAliases.equals(existingAliases)) {
            return new OpenHelperDelegate.ValidationResult(false, "aliases(com.welredor.android.identify.db.model.AliasEntity).\n Expected:\n" + _infoAliases + "\n Found:\n" + existingAliases);
         } else {
            HashMap columnsMetrics = new HashMap(6);
            columnsMetrics.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
            columnsMetrics.put("name", new TableInfo.Column(0, "name", "TEXT", null, true, 1));
            columnsMetrics.put("value", new TableInfo.Column(0, "value", "REAL", null, true, 1));
            columnsMetrics.put("time", new TableInfo.Column(0, "time", "INTEGER", null, true, 1));
            columnsMetrics.put("contextId", new TableInfo.Column(0, "contextId", "INTEGER", null, true, 1));
            columnsMetrics.put("dimensions", new TableInfo.Column(0, "dimensions", "TEXT", null, true, 1));
            HashSet foreignKeysMetrics = new HashSet(1);
            // The second argument matches ON DELETE CASCADE and the third matches ON UPDATE NO
            // ACTION in the CREATE TABLE for metrics, mapping the local column contextId to id in
            // metric_contexts.
            foreignKeysMetrics.add(new TableInfo.ForeignKey("metric_contexts", "CASCADE", "NO ACTION", Arrays.asList("contextId"), Arrays.asList("id")));
            HashSet indicesMetrics = new HashSet(1);
            // Non-unique, with a single ascending column, matching index_metrics_contextId as
            // created in createAllTables.
            indicesMetrics.add(new TableInfo.Index("index_metrics_contextId", false, Arrays.asList("contextId"), Arrays.asList("ASC")));
            TableInfo _infoMetrics = new TableInfo("metrics", columnsMetrics, foreignKeysMetrics, indicesMetrics);
            TableInfo existingMetrics = TableInfo.Reader.read(db, "metrics");
            if (!_infoMetrics.equals(existingMetrics)) {
               return new OpenHelperDelegate.ValidationResult(false, "metrics(com.welredor.android.metrics.db.model.MetricEntity).\n Expected:\n" + _infoMetrics + "\n Found:\n" + existingMetrics);
            } else {
               HashMap columnsMetricContexts = new HashMap(4);
               columnsMetricContexts.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
               columnsMetricContexts.put("eventCount", new TableInfo.Column(0, "eventCount", "INTEGER", null, true, 1));
               columnsMetricContexts.put("segmentCount", new TableInfo.Column(0, "segmentCount", "INTEGER", null, true, 1));
               columnsMetricContexts.put("referrer", new TableInfo.Column(0, "referrer", "TEXT", null, true, 1));
               HashSet foreignKeysMetricContexts = new HashSet(0);
               HashSet indicesMetricContexts = new HashSet(1);
               // true marks this index unique; the three columns and the three ASC entries must
               // stay in the same order as in its CREATE UNIQUE INDEX statement.
               indicesMetricContexts.add(new TableInfo.Index("index_metric_contexts_eventCount_segmentCount_referrer", true, Arrays.asList("eventCount", "segmentCount", "referrer"), Arrays.asList("ASC", "ASC", "ASC")));
               TableInfo _infoMetricContexts = new TableInfo("metric_contexts", columnsMetricContexts, foreignKeysMetricContexts, indicesMetricContexts);
               TableInfo existingMetricContexts = TableInfo.Reader.read(db, "metric_contexts");
               if (!_infoMetricContexts.equals(existingMetricContexts)) {
                  return new OpenHelperDelegate.ValidationResult(false, "metric_contexts(com.welredor.android.metrics.db.model.MetricContextEntity).\n Expected:\n" + _infoMetricContexts + "\n Found:\n" + existingMetricContexts);
               } else {
                  HashMap columnsTpdUsage = new HashMap(4);
                  columnsTpdUsage.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
                  columnsTpdUsage.put("time", new TableInfo.Column(0, "time", "INTEGER", null, true, 1));
                  // userId is NOT NULL here, unlike userId in events and errors, where it is
                  // nullable.
                  columnsTpdUsage.put("userId", new TableInfo.Column(0, "userId", "TEXT", null, true, 1));
                  columnsTpdUsage.put("tpdSegments", new TableInfo.Column(0, "tpdSegments", "TEXT", null, true, 1));
                  HashSet foreignKeysTpdUsage = new HashSet(0);
                  HashSet indicesTpdUsage = new HashSet(0);
                  TableInfo _infoTpdUsage = new TableInfo("tpd_usage", columnsTpdUsage, foreignKeysTpdUsage, indicesTpdUsage);
                  TableInfo existingTpdUsage = TableInfo.Reader.read(db, "tpd_usage");
                  if (!_infoTpdUsage.equals(existingTpdUsage)) {
                     return new OpenHelperDelegate.ValidationResult(false, "tpd_usage(com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity).\n Expected:\n" + _infoTpdUsage + "\n Found:\n" + existingTpdUsage);
                  } else {
                     // errors has thirteen columns, matching the map capacity; only id, platform,
                     // sdkVersion, timeStamp and isPublished are NOT NULL.
                     HashMap columnsErrors = new HashMap(13);
                     columnsErrors.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
                     columnsErrors.put("platform", new TableInfo.Column(0, "platform", "TEXT", null, true, 1));
                     columnsErrors.put("sdkVersion", new TableInfo.Column(0, "sdkVersion", "TEXT", null, true, 1));
                     columnsErrors.put("qlRuntimeVersion", new TableInfo.Column(0, "qlRuntimeVersion", "TEXT", null, false, 1));
                     columnsErrors.put("welredorJavascriptVersion", new TableInfo.Column(0, "welredorJavascriptVersion", "TEXT", null, false, 1));
                     columnsErrors.put("timeStamp", new TableInfo.Column(0, "timeStamp", "INTEGER", null, true, 1));
                     columnsErrors.put("userId", new TableInfo.Column(0, "userId", "TEXT", null, false, 1));
                     columnsErrors.put("errorMessage", new TableInfo.Column(0, "errorMessage", "TEXT", null, false, 1));
                     columnsErrors.put("stackTrace", new TableInfo.Column(0, "stackTrace", "TEXT", null, false, 1));
                     columnsErrors.put("additionDetails", new TableInfo.Column(0, "additionDetails", "TEXT", null, false, 1));
                     columnsErrors.put("hostApp", new TableInfo.Column(0, "hostApp", "TEXT", null, false, 1));
                     columnsErrors.put("device", new TableInfo.Column(0, "device", "TEXT", null, false, 1));
                     columnsErrors.put("isPublished", new TableInfo.Column(0, "isPublished", "INTEGER", null, true, 1));
                     HashSet foreignKeysErrors = new HashSet(0);
                     HashSet indicesErrors = new HashSet(0);
                     TableInfo _infoErrors = new TableInfo("errors", columnsErrors, foreignKeysErrors, indicesErrors);
                     TableInfo existingErrors = TableInfo.Reader.read(db, "errors");
                     // Reaching this point means the first five tables matched. A match here
                     // returns a valid result with a null message, and a mismatch returns the
                     // errors table's descriptions.
                     return !_infoErrors.equals(existingErrors)
                        ? new OpenHelperDelegate.ValidationResult(false, "errors(com.welredor.android.internal.errorreporting.db.model.ErrorEntity).\n Expected:\n" + _infoErrors + "\n Found:\n" + existingErrors)
                        : new OpenHelperDelegate.ValidationResult(true, null);
                  }
               }
            }
         }
      }
   }
}
