/*
 * Holds response values in a string-keyed HashMap, with the same replace-or-append list handling
 * as RequestBean. Values are read back with an unchecked generic cast.
 */
package com.lanraria.Base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseBean {

     private Map<String, Object> map;

     public ResponseBean() {
          map = new HashMap<>();
     }

     public Map<String,Object> getMap() {
          return map;
     }

     public void addValue(String key,Object value){
          map.remove(key);
          map.put(key,value);
     }
     //如果add是true 替代原有list，否则从原有list上添加
     public void addValues(String key,List list,boolean add){
           if(add){
                map.remove(key);
                map.put(key,list);
           }else{
                // An existing list under the key is extended in place. A missing key gets a new
                // ArrayList, which is stored after the items are added.
                List list1= (List) map.get(key);
                if(list1==null){
                     list1=new ArrayList();
                }
                list1.addAll(list);
                map.put(key, list1);
           }
     }
     @SuppressWarnings("unchecked")
     public <T> T getValue(String key){
          return (T) map.get(key);
     }
     public List getValues(String key){
          return (List) map.get(key);
     }
}
