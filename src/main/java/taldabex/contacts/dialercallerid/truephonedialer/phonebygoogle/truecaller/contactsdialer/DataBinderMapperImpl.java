/*
 * Supplies Android data binding with its list of mappers: collectMappers returns a one-element
 * list holding the base adapters library mapper, so binding lookups go to that mapper.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  static {
      new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectMappers() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
