/*
 * Value holder of four sets: segment numbers entered and exited as integers, and the same numbers
 * as cohort strings. equals compares all four sets by content, and hashCode combines them in field
 * order with the multiplier 31, so holders with equal sets compare equal and hash alike.
 */
package app.events;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EntryExitAggregations {
    public final Set<Integer> segmentEntry;
    public final Set<Integer> segmentExit;
    public final Set<String> cohortEntry;
    public final Set<String> cohortExit;

    public EntryExitAggregations() {
        // Delegates to the int constructor, whose argument is ignored.
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryExitAggregations)) {
            return false;
        }
        EntryExitAggregations that = (EntryExitAggregations) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so set
        // contents decide the result.
        if (!Intrinsics.areEqual(this.segmentEntry, that.segmentEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segmentExit, that.segmentExit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cohortEntry, that.cohortEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cohortExit, that.cohortExit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((segmentEntry*31 + segmentExit)*31 + cohortEntry)*31 + cohortExit using each
        // set's hash; a null set throws a NullPointerException here even though equals accepts
        // nulls.
        return this.cohortExit.hashCode() + ((this.cohortEntry.hashCode() + ((this.segmentExit.hashCode() + (this.segmentEntry.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EntryExitAggregations(segmentEntry=" + this.segmentEntry + ", segmentExit=" + this.segmentExit + ", cohortEntry=" + this.cohortEntry + ", cohortExit=" + this.cohortExit + ")";
    }

    public EntryExitAggregations(int i) {
        // The int argument is ignored; all four fields receive the same value bo.c0_2.a.
        this(bo.c0_2.a, bo.c0_2.a, bo.c0_2.a, bo.c0_2.a);
    }

    public EntryExitAggregations(Set<Integer> segmentEntry, Set<Integer> segmentExit, Set<String> cohortEntry, Set<String> cohortExit) {
        this.segmentEntry = segmentEntry;
        this.segmentExit = segmentExit;
        this.cohortEntry = cohortEntry;
        this.cohortExit = cohortExit;
    }
}
