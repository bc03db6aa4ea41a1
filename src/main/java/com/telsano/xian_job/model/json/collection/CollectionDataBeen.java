/*
 * Declares an empty class; instances carry no fields or methods.
 */
package com.telsano.xian_job.model.json.collection;

public class CollectionDataBeen {
}
