package reducer;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.mapreduce.Reducer;

// ReducerClass.java - Implementación del Reducer para un programa MapReduce en Hadoop
public class ReducerClass extends Reducer<IntWritable, LongWritable, IntWritable, LongWritable> {

    /** 
     * Reduce method: Se ejecuta una vez por cada clave única generada por el Mapper.
     * Recibe todos los valores asociados a esa clave y los procesa.
     */
    @Override
    public void reduce(IntWritable key, Iterable<LongWritable> vals, Context ctx) throws IOException, InterruptedException {
        // A long keeps the count from overflowing an int on large inputs. For example, three input
        // lines give three 1s, so the reducer emits (1, 3).
        long sum = 0;

        // Obtener un iterador sobre los valores asociados a la clave
        Iterator<LongWritable> values = vals.iterator();

        // Recorrer los valores y acumular la suma
        while (values.hasNext()) { 
            // Read the primitive immediately, because Hadoop reuses the same LongWritable object
            // on each next() call.
            sum += values.next().get(); // Obtener el valor actual del iterador
        }

        // Emitir la clave con la suma acumulada de sus valores
        ctx.write(key, new LongWritable(sum));
    }
}
