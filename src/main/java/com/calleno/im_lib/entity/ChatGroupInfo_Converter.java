/*
 * Converts a list of ChatGroupInfoBeen into a JSON array string for a database column and back
 * again, using fastjson.
 */
package com.calleno.im_lib.entity;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ChatGroupInfo_Converter implements PropertyConverter<List<ChatGroupInfoBeen>, String> {
    @Override
    public List<ChatGroupInfoBeen> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseArray(databaseValue, ChatGroupInfoBeen.class);
    }

    @Override
    public String convertToDatabaseValue(List<ChatGroupInfoBeen> entityProperty) {
        // Null and empty lists are both stored as null, so an empty list reads back as null rather
        // than as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
