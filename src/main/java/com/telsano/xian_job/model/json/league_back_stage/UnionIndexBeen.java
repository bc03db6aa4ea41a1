/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.telsano.xian_job.model.json.league_back_stage;

public class UnionIndexBeen {
}
